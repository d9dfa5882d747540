/*
 * Builds SnackbarCartSuccessViewBinding from a six-slot map of the snackbar layout: a LinearLayout
 * root in slot 0, kept as mboundView0, and five tagged views in slots 1 to 5. The constructor
 * hands the five views to the base class, tags the root with this binding and marks it dirty. No
 * variable or observed field feeds the views, so binding passes only clear mDirtyFlags, which
 * hasPendingBindings reads.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class SnackbarCartSuccessViewBindingImpl extends SnackbarCartSuccessViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linAlertHolder, 1);
        sViewsWithIds.put(R.id.ivBag, 2);
        sViewsWithIds.put(R.id.txtQty, 3);
        sViewsWithIds.put(R.id.txtAlertTitle, 4);
        sViewsWithIds.put(R.id.txtPriceAlert, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SnackbarCartSuccessViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnackbarCartSuccessViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: ivBag from slot 2 comes first, linAlertHolder
        // from slot 1 second, and txtQty from slot 3 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification leads to a rebind.
        return false;
    }

    // Pending-rebind bits; all set until the first binding pass.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
