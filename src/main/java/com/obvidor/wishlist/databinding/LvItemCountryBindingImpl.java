/*
 * Binds the country row: it locates the flag, tick and title views by id and takes the binding of
 * the included spinner layout, keeping that child binding in step with its own. A set bit in
 * mDirtyFlags marks pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the spinner binding as well, so the two rebind as one unit.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class LvItemCountryBindingImpl extends LvItemCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: the root at 0, the id views at 1, 2 and 4, and the spinner at
        // 3. The include entry for slot 0 reserves slot 3 for the spinner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_spinner"},
            new int[] {3},
            new int[] {com.obvidor.wishlist.R.layout.layout_common_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivFlag, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivTick, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 4);
    }

    public LvItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LvItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included spinner binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the spinner binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutSpinner);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means rebind everything. Bit 0 is left for spinner changes reported
                // through onFieldChange.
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
        if (layoutSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the spinner, exists. For example, a change to it runs mDirtyFlags |= 1L <<
        // 0, setting 0x1, and returning true lets the base class schedule a rebind.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change that arrives during the pass sets a
        // fresh bit rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSpinner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
