/*
 * Connects the help screen's views to typed fields. A static table gives each named view a slot in
 * an array, and the constructor walks the inflated view tree once to fill that array. It then
 * hands slots 1 to 7 and the included toolbar to the parent class. The layout has no variables or
 * observed fields, so rebinding is only a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    /**
     * Null because this layout registers no included layouts through this table; the toolbar is
     * reached through its id in the table below instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // eight ids plus the root give the array size of 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clAboutUs, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clContactUs, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clFAQ, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clPrivacyPolicy, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clReturnAndProcedures, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clShippingInformation, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clTermsConditions, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every field can be final and
        // assigned from one filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (bindings[8] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[8]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables that need flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so the check is not interleaved with a reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
