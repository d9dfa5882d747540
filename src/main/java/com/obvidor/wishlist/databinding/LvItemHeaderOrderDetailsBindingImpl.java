/*
 * Binds the order details header by locating seventeen views by id and handing them to the parent
 * binding in the same order as its fields. The root LinearLayout takes slot 0 of the mapped array
 * and is held privately, and the dirty flag records whether a rebind is pending. invalidateAll
 * sets that flag and requests a rebind, and executeBindings clears it without touching views,
 * since the layout declares no variables. The observable and variable hooks therefore always
 * decline.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LvItemHeaderOrderDetailsBindingImpl extends LvItemHeaderOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 17 in field order. Slot 0 is kept for the root, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnBackToHome, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnViewOrderDetails, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linViewOrderBackToHome, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rlCod, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rlDeliverCharges, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rlDiscount, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rlGiftCharges, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rlSubTotal, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rlTotal, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rlWalletAmount, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCodVal, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDeliveryVal, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDiscountVal, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftChargesVal, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubTotalVal, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTotalVal, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWalletVal, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemHeaderOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 sizes the array as the root plus seventeen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LvItemHeaderOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first rebind runs on a fully wired
        // binding.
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so the flag is read
        // consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is refused, so setting a variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: with no variables there are no values to copy into
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
