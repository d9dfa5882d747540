/*
 * Binds the views of the drawer_cart_list layout. A static table maps 28 view ids to slots 1
 * through 28, and mapBindings collects the views under an inflated root into a 29-slot array with
 * the root at slot 0. The private constructor passes those slots to DrawerCartListBinding in that
 * class's parameter order. Nothing is data-bound, so once the object is built a bind pass only
 * clears the dirty flags that invalidateAll set.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class DrawerCartListBindingImpl extends DrawerCartListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Each number here is an index into the array that mapBindings returns, and slot 0 is kept
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relHeaderLayout, 1);
        sViewsWithIds.put(R.id.ivCloseCart, 2);
        sViewsWithIds.put(R.id.txtNavCartTitle, 3);
        sViewsWithIds.put(R.id.relItemsCart, 4);
        sViewsWithIds.put(R.id.txtItemsCart, 5);
        sViewsWithIds.put(R.id.linDivItemsCart, 6);
        sViewsWithIds.put(R.id.rvDrawerCartList, 7);
        sViewsWithIds.put(R.id.relBottom, 8);
        sViewsWithIds.put(R.id.linDivProceedToCheckout, 9);
        sViewsWithIds.put(R.id.lnrTotal, 10);
        sViewsWithIds.put(R.id.relTotal, 11);
        sViewsWithIds.put(R.id.txtSubTotalLabel, 12);
        sViewsWithIds.put(R.id.txtTaxNote, 13);
        sViewsWithIds.put(R.id.txtSubtotal, 14);
        sViewsWithIds.put(R.id.lnrVatCharges, 15);
        sViewsWithIds.put(R.id.txtVatCharges, 16);
        sViewsWithIds.put(R.id.txtVatTotal, 17);
        sViewsWithIds.put(R.id.lnrShippingCost, 18);
        sViewsWithIds.put(R.id.txtVatShippingCost, 19);
        sViewsWithIds.put(R.id.txtShippingTotal, 20);
        sViewsWithIds.put(R.id.txtTotalLabel, 21);
        sViewsWithIds.put(R.id.txtTotal, 22);
        sViewsWithIds.put(R.id.btnProceedToCheckout, 23);
        sViewsWithIds.put(R.id.relNoItemsCart, 24);
        // The id is written iv_bag while the field is ivBag, and it reaches the parent as the
        // second argument, bindings[25].
        sViewsWithIds.put(R.id.iv_bag, 25);
        sViewsWithIds.put(R.id.txtNoItemCart, 26);
        sViewsWithIds.put(R.id.txtCartEmptyDetail, 27);
        sViewsWithIds.put(R.id.txtShopNow, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DrawerCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 mapped ids, and it must stay one above the highest slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DrawerCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's name-sorted parameter order, so slot numbers jump:
        // btnProceedToCheckout is bindings[23], ivBag is bindings[25], then ivCloseCart is
        // bindings[2]. If the layout declares a different view class at a slot, that cast throws
        // ClassCastException here. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings reads the layout tag on the root, and clearing it afterwards makes getTag()
        // on the root return null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets bit 0 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held for every read and write of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions, resetting the flags is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
