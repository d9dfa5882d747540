/*
 * Concrete binding for the loyalty points screen. It walks the inflated tree once, hands each
 * located view to the parent's fields, and then manages rebinding, which for this layout only
 * forwards to the included empty-state binding. Construction maps 30 slots from tags, ids and the
 * include, links layoutEmpty as a contained binding, clears the root's mapping tag, records itself
 * on the root and marks everything dirty. After that, a change reported by layoutEmpty or a call
 * to invalidateAll sets a bit in mDirtyFlags and schedules a rebind. executeBindings clears the
 * bits and then runs layoutEmpty's pending bindings.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.BR;

public class ActivityLoyaltyPointsBindingImpl extends ActivityLoyaltyPointsBinding {

    /**
     * Declares that slot 0's subtree holds one include, layout_empty, whose binding goes into slot
     * 2; the size 30 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {com.obvidor.wishlist.R.layout.layout_empty});
        // Maps view ids to slot indices so mapBindings can place views found by id; slots 0 and 2
        // are absent because they come from the root tag and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rootLayout, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clAvailPoints, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAvailPoints, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAvailPointsValue, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivLoyaltyHistory, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCurrentTier, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCurrentTierValue, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clTiers, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTierStatus, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewTier, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewRightTier, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTierPoints, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linTiers, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linGetMorePts, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtMorePointsToUnlock, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clHowItWorks, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtHowItWorks, 20);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvHowItWorks, 21);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linTierHowItWorks, 22);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.progressHowItWorks, 23);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linSpendEarn, 24);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSpendEarn, 25);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtBenefits, 26);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linBenefits, 27);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linViewHistory, 28);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtViewHistory, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoyaltyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 30 entries indexed by the slot numbers above; a slot whose view was
        // not found stays null, which is why the toolbar slot is checked before wrapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLoyaltyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, layoutEmpty, which onFieldChange sees as local field
        // 0; each cast must match the slot that view was given in the static maps.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.obvidor.wishlist.databinding.LayoutEmptyBinding) bindings[2]
            , (bindings[1] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to locate slot 0 during mapping once that view has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // mDirtyFlags still holds all ones from its initializer here; this narrows it to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // layoutEmpty is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts even when this binding's own flags are
        // zero.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is discarded whatever id is given.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.obvidor.wishlist.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.obvidor.wishlist.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Only a whole-object notification marks the binding: flags 0 become 0x1 and true triggers
        // a rebind, while a specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change raised during executeBindingsOn sets a
            // fresh bit and gets a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
