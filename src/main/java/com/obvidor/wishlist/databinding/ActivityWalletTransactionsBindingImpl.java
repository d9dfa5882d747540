/*
 * Maps the wallet transactions layout onto its binding. Eight ids take slots 1 to 8 of a nine-slot
 * array, slot 0 holds the root ConstraintLayout, and the private constructor casts each slot into
 * the parent's fields. The toolbar slot is wrapped in its own LayoutToolbarBinding rather than
 * stored as a raw view. There are no variables or observed fields, so rebinding only clears the
 * dirty flag.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWalletTransactionsBindingImpl extends ActivityWalletTransactionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutToolbar is listed in the view table rather than in sIncludes, which is null.
        // mapBindings therefore returns the include's root view, and the constructor wraps it.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvTransactions, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCreditValue, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtHeader, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNoData, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRedeem, 8);
    }

    public ActivityWalletTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWalletTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes through LayoutToolbarBinding.bind only when it is present, and is null
        // otherwise. Slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 marks one pending rebind; during construction it replaces the
                // initial all-ones value.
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
        // The layout has no variables, so every variable id is refused.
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
