/*
 * Concrete binding for the grid item layout: it finds the views in an inflated tree by slot index,
 * hands them to the abstract parent, and keeps the included spinner binding in step with this one.
 * Two static tables drive the lookup: sIncludes says where the spinner include sits, and
 * sViewsWithIds maps view ids to slots. mDirtyFlags records pending work; invalidateAll and
 * spinner changes set bits, requestRebind schedules executeBindings, and executeBindings clears
 * the bits and then runs the spinner's bindings. The layout declares no variables, so a rebind
 * does no work beyond the spinner.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.BR;
import com.obvidor.wishlist.R;

public class LvItemProductGridBindingImpl extends LvItemProductGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root card, 1 the container holding the include, 2 the spinner
        // binding, and 3 to 20 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 contains the layout_common_spinner include, and the binding created
        // for it is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_spinner"},
            new int[] {2},
            new int[] {R.layout.layout_common_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProduct, 3);
        sViewsWithIds.put(R.id.ivSale, 4);
        sViewsWithIds.put(R.id.ivWishlist, 5);
        sViewsWithIds.put(R.id.relExclusive, 6);
        sViewsWithIds.put(R.id.txtExclusive, 7);
        sViewsWithIds.put(R.id.relSoldOut, 8);
        sViewsWithIds.put(R.id.txtSoldOut, 9);
        sViewsWithIds.put(R.id.relDetails, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
        sViewsWithIds.put(R.id.txtDescription, 12);
        sViewsWithIds.put(R.id.txtDescriptionDummy, 13);
        sViewsWithIds.put(R.id.txtAvailableSizes, 14);
        sViewsWithIds.put(R.id.linPrice, 15);
        sViewsWithIds.put(R.id.txtFinalPrice, 16);
        sViewsWithIds.put(R.id.txtRegularPrice, 17);
        sViewsWithIds.put(R.id.txtTag, 18);
        sViewsWithIds.put(R.id.relBadge, 19);
        sViewsWithIds.put(R.id.txtBadge, 20);
    }

    public LvItemProductGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 21-element array from view tags and the
        // two tables; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LvItemProductGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the spinner binding; each cast index must
        // match the slot of the view for that parameter, e.g. relMainHolder is slot 1 and
        // layoutSpinner slot 2.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find the root and slot 1, neither of
        // which has an entry in sViewsWithIds.
        this.cvMainHolder.setTag(null);
        // Makes this binding the spinner's container so the spinner's rebind requests go through
        // this binding.
        setContainedBinding(this.layoutSpinner);
        this.relMainHolder.setTag(null);
        // Attaches this binding to the root view so later binding lookups on that view find it.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, dropping a pending spinner flag; the spinner itself is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The spinner keeps its own flags, so its pending work counts as pending work here too.
        if (layoutSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the spinner on the same lifecycle owner as this binding.
        layoutSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the spinner binding; every other id falls through and reports
                // no change.
                return onChangeLayoutSpinner((com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSpinner(LayoutCommonSpinnerBinding LayoutSpinner, int fieldId) {
        // Only a change of the whole spinner (BR._all) sets flag 0; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue)  {
        // The layout declares no variables: nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the spinner pass, so a change arriving
            // during that pass sets fresh bits and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Runs the spinner's pending bindings within this pass instead of waiting for a separate
        // one.
        executeBindingsOn(layoutSpinner);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * rebind runs.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSpinner
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
