/*
 * Finds the header layout's views and keeps a single dirty flag; no method here writes to any
 * view. The public constructor has mapBindings walk the inflated tree into 39 slots: slot 0 for
 * the root LinearLayout and slots 1 to 38 as listed in sViewsWithIds. The private constructor then
 * casts these slots into the superclass fields in field-name order. mDirtyFlags is read and
 * written under synchronized(this): invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. setVariable stores nothing, and
 * onFieldChange never asks for a rebind.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class LvItemOrderSummaryHeaderBindingImpl extends LvItemOrderSummaryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id to slot. The slot numbers run 1 to 38 with no gaps or repeats, and 0 is reserved
        // for the root, so the array needs 39 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relMsg, 1);
        sViewsWithIds.put(R.id.txtPaymentErrorTitle, 2);
        sViewsWithIds.put(R.id.txtMsg, 3);
        sViewsWithIds.put(R.id.txtThankYou, 4);
        sViewsWithIds.put(R.id.txtconfirmOrderMessage, 5);
        sViewsWithIds.put(R.id.txtDeliveryNote, 6);
        sViewsWithIds.put(R.id.relOrder, 7);
        sViewsWithIds.put(R.id.txtOrder, 8);
        sViewsWithIds.put(R.id.relOrderNumber, 9);
        sViewsWithIds.put(R.id.txtOrderLabel, 10);
        sViewsWithIds.put(R.id.txtOrderNumber, 11);
        sViewsWithIds.put(R.id.relPlacedDate, 12);
        sViewsWithIds.put(R.id.txtPlacedOnLabel, 13);
        sViewsWithIds.put(R.id.txtPlacedOn, 14);
        sViewsWithIds.put(R.id.relPaymentMethod, 15);
        sViewsWithIds.put(R.id.txtPaymentMethodLabel, 16);
        sViewsWithIds.put(R.id.txtPaymentMethod, 17);
        sViewsWithIds.put(R.id.relItemTotal, 18);
        sViewsWithIds.put(R.id.txtItemTotalLabel, 19);
        sViewsWithIds.put(R.id.txtItemTotalVal, 20);
        sViewsWithIds.put(R.id.relDiscountPrice, 21);
        sViewsWithIds.put(R.id.txtDiscountLabel, 22);
        sViewsWithIds.put(R.id.txtDiscountVal, 23);
        sViewsWithIds.put(R.id.relWallet, 24);
        sViewsWithIds.put(R.id.txtWalletLabel, 25);
        sViewsWithIds.put(R.id.txtWalletVal, 26);
        sViewsWithIds.put(R.id.relCustomCharges, 27);
        sViewsWithIds.put(R.id.txtCustomChargesLabel, 28);
        sViewsWithIds.put(R.id.txtCustomChargesVal, 29);
        sViewsWithIds.put(R.id.relDelivery, 30);
        sViewsWithIds.put(R.id.txtDeliveryLabel, 31);
        sViewsWithIds.put(R.id.txtDeliveryVal, 32);
        sViewsWithIds.put(R.id.relCOD, 33);
        sViewsWithIds.put(R.id.txtCODLabel, 34);
        sViewsWithIds.put(R.id.txtCODVal, 35);
        sViewsWithIds.put(R.id.relTotal, 36);
        sViewsWithIds.put(R.id.txtTotalLabel, 37);
        sViewsWithIds.put(R.id.txtTotalVal, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemOrderSummaryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 equals the highest slot, 38, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LvItemOrderSummaryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of the id with the same name: the first, relCOD, reads
        // bindings[33], and the last, txtconfirmOrderMessage, reads bindings[5]. The 0 is the
        // observable count.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then marks root with
        // this binding for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the pending state starts as 0x1 instead of all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the base class's scheduled pass rather than running it in this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initializer, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True for any id; the value passed in is discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the bind pass does; hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
