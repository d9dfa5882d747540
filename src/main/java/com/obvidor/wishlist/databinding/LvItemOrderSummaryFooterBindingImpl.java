/*
 * Resolves the footer layout's views into the abstract binding's fields and keeps a dirty flag,
 * though no method here gives any view a value. The public constructor lets mapBindings fill a
 * 13-slot array from the inflated tree, and the private constructor casts those slots into the
 * superclass fields. mDirtyFlags is the only mutable state and is read and written under
 * synchronized(this). invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class LvItemOrderSummaryFooterBindingImpl extends LvItemOrderSummaryFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its slot in the bindings array; slot 0 is not
        // listed and goes to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rltDeliveryAddress, 1);
        sViewsWithIds.put(R.id.txtShippingAddress, 2);
        sViewsWithIds.put(R.id.txtAddName, 3);
        sViewsWithIds.put(R.id.txtMobile, 4);
        sViewsWithIds.put(R.id.txtAddPhone, 5);
        sViewsWithIds.put(R.id.txtAddCity, 6);
        sViewsWithIds.put(R.id.linIDNumber, 7);
        sViewsWithIds.put(R.id.txtIDNumberLabel, 8);
        sViewsWithIds.put(R.id.txtIDNumber, 9);
        sViewsWithIds.put(R.id.txtContinueShopping, 10);
        sViewsWithIds.put(R.id.relPlaystore, 11);
        sViewsWithIds.put(R.id.txtDownloadApp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemOrderSummaryFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LvItemOrderSummaryFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order, so bindings[7], from R.id.linIDNumber, comes first.
        // Changing either list alone wires views to the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing its all-ones value with 0x1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
