/*
 * Concrete binding for the loyalty history screen, built like the loyalty points binding but with
 * 14 slots. Construction maps views by tag, id and include into an array and passes them to the
 * parent. It then links the included empty-state binding, clears the root's mapping tag, stores
 * itself on the root and marks everything dirty. Rebinding has no variables or expressions of its
 * own: mDirtyFlags only records that layoutEmpty changed or that everything was invalidated, and
 * executeBindings clears the flags and runs layoutEmpty's pending bindings.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.BR;

public class ActivityLoyaltyPointsHistoryBindingImpl extends ActivityLoyaltyPointsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0's subtree holds one include, layout_empty, whose binding fills slot 2; the size
        // 14 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {com.obvidor.wishlist.R.layout.layout_empty});
        // Id-to-slot map for views found by id; slots 0 and 2 come from the root tag and the
        // include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.nestedScrollView, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rootLayout, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clAvailPoints, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAvailPoints, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAvailPointsValue, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivLoyaltyHistory, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvLoyaltyHistory, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linViewTiers, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtViewTiers, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoyaltyPointsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoyaltyPointsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 is layoutEmpty; the toolbar in slot 1 is a plain view until it is wrapped
        // here, and it is null-checked because mapBindings leaves slots it did not fill null.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.obvidor.wishlist.databinding.LayoutEmptyBinding) bindings[2]
            , (bindings[1] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the outermost view once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is marked too, since this binding's rebind only runs the child's pending
        // bindings.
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
        // Pending work inside the included binding counts even when this binding's flags are zero.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the layout declares no variables, so the value is dropped whatever
        // the id.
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
        // Only BR._all marks the binding: 0x0 becomes 0x1 and true asks for a rebind; any narrower
        // field id returns false.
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
            // Clearing first means a change raised while layoutEmpty runs sets a new bit and
            // schedules another pass instead of being wiped.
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
