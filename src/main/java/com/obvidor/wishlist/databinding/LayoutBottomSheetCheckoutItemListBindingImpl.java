/*
 * Fills the LayoutBottomSheetCheckoutItemListBinding fields from an inflated layout and keeps the
 * root LinearLayout privately. The public constructor maps the view tree into a twenty-one-slot
 * array using the id table. The private constructor casts slots 1 to 20 into the base fields,
 * keeps slot 0 as the root and schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings work only on mDirtyFlags, each under the instance lock. No variables or
 * expressions exist, so setVariable and onFieldChange refuse everything.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomSheetCheckoutItemListBindingImpl extends LayoutBottomSheetCheckoutItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes follow the order of the base constructor's parameters. For example,
        // txtCodCost at 3 becomes bindings[3], the third view argument, and txtWallet at 20
        // becomes bindings[20], the last.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseProductsView, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvItemsList, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCodCost, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCustomAdminCharges, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCustomDutyCharges, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDeliveryCharges, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDiscount, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftCharges, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftChargesValue, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelCodCost, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelCustomAdminCharges, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelCustomDutyCharges, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelDiscount, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelVatCharges, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelWallet, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtotal, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTotal, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtVatCharges, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWallet, 20);
    }
    /**
     * Root LinearLayout from slot 0. The base class has no public field for the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomSheetCheckoutItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0 plus twenty ids at 1 to 20. Adding an id to the table
        // without raising this count would give an index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetCheckoutItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so no change notification can mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done with it.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later bind or DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // The field starts at all ones, and this pass sets it to 0x1 and schedules a rebind that
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, meaning the whole layout needs a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a scheduled pass has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has a bound expression, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
