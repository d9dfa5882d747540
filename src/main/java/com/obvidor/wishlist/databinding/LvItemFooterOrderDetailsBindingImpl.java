/*
 * Concrete binding for lv_item_footer_order_details. A static id-to-slot table lets mapBindings
 * collect 60 views by id, plus the root, into a 61-element array, and the constructor hands those
 * views to the parent's fields in the parent's parameter order. The root LinearLayout is kept
 * privately as mboundView0. No variables or observables are bound, so rebinding only flips
 * mDirtyFlags: the constructor's invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it to 0 under the same lock, and hasPendingBindings reads it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class LvItemFooterOrderDetailsBindingImpl extends LvItemFooterOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slots 1 to 60 mostly come in rows of three: a rel container, then its txtLabel, then its
        // value TextView, as in relResult 6, txtLabelResult 7 and txtResult 8. Slot 0 is left for
        // the root, which needs no entry here. Any new entry needs a slot below the array size
        // passed to mapBindings, and a field and constructor parameter in the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        // rltMainHolder and txtItems take slots 1 and 2, ahead of the payment-info group.
        sViewsWithIds.put(R.id.rltMainHolder, 1);
        sViewsWithIds.put(R.id.txtItems, 2);
        sViewsWithIds.put(R.id.linPaymentInfo, 3);
        sViewsWithIds.put(R.id.txtLabelPaymentInfo, 4);
        sViewsWithIds.put(R.id.relPaymentInfo, 5);
        sViewsWithIds.put(R.id.relResult, 6);
        sViewsWithIds.put(R.id.txtLabelResult, 7);
        sViewsWithIds.put(R.id.txtResult, 8);
        sViewsWithIds.put(R.id.relPaymentId, 9);
        sViewsWithIds.put(R.id.txtLabelPaymentId, 10);
        sViewsWithIds.put(R.id.txtPaymentId, 11);
        sViewsWithIds.put(R.id.relTransaction, 12);
        sViewsWithIds.put(R.id.txtLabelTransaction, 13);
        sViewsWithIds.put(R.id.txtTransaction, 14);
        sViewsWithIds.put(R.id.relPaymentDate, 15);
        sViewsWithIds.put(R.id.txtLabelPaymentDate, 16);
        sViewsWithIds.put(R.id.txtPaymentDate, 17);
        sViewsWithIds.put(R.id.relAuthId, 18);
        sViewsWithIds.put(R.id.txtLabelAuthId, 19);
        sViewsWithIds.put(R.id.txtAuthId, 20);
        sViewsWithIds.put(R.id.relReferenceID, 21);
        sViewsWithIds.put(R.id.txtLabelReferenceId, 22);
        sViewsWithIds.put(R.id.txtReferenceId, 23);
        sViewsWithIds.put(R.id.relTrackID, 24);
        sViewsWithIds.put(R.id.txtLabelTrackID, 25);
        sViewsWithIds.put(R.id.txtTrackID, 26);
        // linDivPayment and linPaymentSummary (27, 28) break the triple pattern between the
        // track-id row and the summary rows.
        sViewsWithIds.put(R.id.linDivPayment, 27);
        sViewsWithIds.put(R.id.linPaymentSummary, 28);
        sViewsWithIds.put(R.id.txtPaymentSummary, 29);
        sViewsWithIds.put(R.id.relSubTotal, 30);
        sViewsWithIds.put(R.id.txtLabelSubTotal, 31);
        sViewsWithIds.put(R.id.txtSubTotal, 32);
        sViewsWithIds.put(R.id.relWalletAmount, 33);
        sViewsWithIds.put(R.id.txtLabelWalletCharges, 34);
        sViewsWithIds.put(R.id.txtWalletCharges, 35);
        sViewsWithIds.put(R.id.relDiscount, 36);
        sViewsWithIds.put(R.id.txtLabelDiscount, 37);
        sViewsWithIds.put(R.id.txtDiscount, 38);
        sViewsWithIds.put(R.id.relCodCost, 39);
        sViewsWithIds.put(R.id.txtLabelCodCost, 40);
        sViewsWithIds.put(R.id.txtCodCost, 41);
        sViewsWithIds.put(R.id.relVatCharges, 42);
        sViewsWithIds.put(R.id.txtLabelVatCharges, 43);
        sViewsWithIds.put(R.id.txtVatCharges, 44);
        sViewsWithIds.put(R.id.relCustomDutyCharges, 45);
        sViewsWithIds.put(R.id.txtLabelCustomDutyCharges, 46);
        sViewsWithIds.put(R.id.txtCustomDutyCharges, 47);
        sViewsWithIds.put(R.id.relCustomAdminCharges, 48);
        sViewsWithIds.put(R.id.txtLabelCustomAdminCharges, 49);
        sViewsWithIds.put(R.id.txtCustomAdminCharges, 50);
        sViewsWithIds.put(R.id.relDeliverCharges, 51);
        sViewsWithIds.put(R.id.txtLabelDeliverCharges, 52);
        sViewsWithIds.put(R.id.txtDeliveryCharges, 53);
        sViewsWithIds.put(R.id.relTotal, 54);
        sViewsWithIds.put(R.id.txtLabelTotal, 55);
        sViewsWithIds.put(R.id.txtTotal, 56);
        // Four standalone TextViews close the table at 57 to 60, with no container or label
        // entries between them.
        sViewsWithIds.put(R.id.txtTrackOrder, 57);
        sViewsWithIds.put(R.id.txtRequestReturn, 58);
        sViewsWithIds.put(R.id.txtNeedHelp, 59);
        sViewsWithIds.put(R.id.txtCustomerSupport, 60);
    }
    /**
     * The root view from slot 0. Here it is used only to clear its tag, and the parent exposes no
     * field for it.
     */
    private final android.widget.LinearLayout mboundView0;

    public LvItemFooterOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 61 covers slots 0 to 60: the root plus the 60 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private LvItemFooterOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and the 60 views, so the indices jump around: linDivPayment is
        // bindings[27] and linPaymentInfo is bindings[3]. Each cast must match the view's class in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 1 and requests a rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings runs, because the mask starts
     * all ones and invalidateAll then sets it to 1. After that it returns false until the next
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding keeps no variables, so any id and value are dropped and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Only clears the flags, since there are no expressions to evaluate. The views keep whatever
     * callers set on them directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
