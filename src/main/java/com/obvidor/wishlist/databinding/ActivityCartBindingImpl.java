/*
 * Builds the cart binding from an inflated tree. The public constructor walks the tree once to
 * fill a twenty-four-slot array. The private constructor casts slots 1 to 23 into the parent's
 * fields in order and keeps slot 0 as the root layout, then tags the root and requests a rebind.
 * The layout declares no variables and no observed fields, so the only state is a dirty flag:
 * invalidateAll sets it to one bit and executeBindings clears it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot it is read from in the private constructor, and slot 0
        // belongs to the root, so the twenty-three ids use slots 1 to 23. Adding a view means
        // adding an id here, raising the count below, and adding a cast in the same slot order.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnProceedToCheckout, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linDivItemsCart, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linNoItemsCart, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.lnrShippingCost, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.lnrVatCharges, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relBottom, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relItemsCart, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvCartList, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.toolbar, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCartEmptyDetail, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtItemsCart, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNoItemCart, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShippingTotal, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShopNow, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubTotalLabel, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtotal, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTaxNote, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTotal, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTotalLabel, 20);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtVatCharges, 21);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtVatShippingCost, 22);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtVatTotal, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root plus twenty-three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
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
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it schedules works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the parent class to run executeBindings later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending; from construction this stays true until the
                // scheduled rebind clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write into views, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
