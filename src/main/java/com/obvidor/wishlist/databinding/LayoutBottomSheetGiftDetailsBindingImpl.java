/*
 * Ties the gift-details layout to its binding. mapBindings walks the view tree into eleven slots
 * using the id table. The private constructor casts slots 1 to 10 into the parent's fields in
 * parameter order, and slot 0 stays as the root LinearLayout. With no variables and no watched
 * fields, the dirty-flag methods only record whether a rebind is pending.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomSheetGiftDetailsBindingImpl extends LayoutBottomSheetGiftDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order, from btnSubmit at 1
        // through linHideInvoice at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnSubmit, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtMobileNo, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtMsgOnGift, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtPackageSticker, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtReceiverName, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseProductsView, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivDontKnowAddress, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivHideInvoice, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linDontKnowAddress, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linHideInvoice, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomSheetGiftDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root at 0 plus ten mapped views. For example, edtReceiverName is found
        // by its id, stored in bindings[5] and passed as the fourth EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetGiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value. hasPendingBindings treats any nonzero
                // value as pending.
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
        // Returns false for every id, because this layout declares no variables.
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
