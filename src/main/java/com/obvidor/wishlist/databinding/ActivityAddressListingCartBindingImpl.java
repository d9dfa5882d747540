/*
 * Binds the cart's address-listing layout, which declares no variables. The constructor fills 17
 * view slots and passes them to the superclass fields. Slot 0 is the root LinearLayout and slots
 * 1–16 come from the id table. The toolbar is bound through LayoutToolbarBinding. invalidateAll
 * sets a dirty bit and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true only in between.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddressListingCartBindingImpl extends ActivityAddressListingCartBinding {

    /**
     * Null because the toolbar in slot 6 is bound in the constructor by LayoutToolbarBinding.bind
     * instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings stores that view; index
        // 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnProceedToPurchaseBottom, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clAddShippingAddress, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clBagDetails, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgPlus, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivBag, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linNoItems, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relAddressBook, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvCartAddressListing, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAddAnAddress, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAddressEmptyDetail, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtMyBag, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNoAddress, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPrice, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtReview, 16);
    }
    /**
     * The root layout from bindings[0], which has no id entry in the table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressListingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 id slots; adding a view to the table needs this count raised
        // with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; the arguments must follow the slot order of the table, for
        // example bindings[1] is the purchase button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (bindings[6] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock, while requestRebind is called outside it.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so binding only resets the dirty flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
