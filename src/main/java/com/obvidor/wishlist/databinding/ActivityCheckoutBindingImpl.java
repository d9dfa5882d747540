/*
 * Wraps the checkout screen's view tree in typed fields and passes data updates on to one included
 * address layout. Two static tables describe the tree: 127 slots, with slot 0 the root, slot 1 the
 * container of an include placed in slot 2, and slots 3 to 126 found by resource id. The public
 * constructor walks the views once through mapBindings, and the private constructor casts each
 * slot into the superclass fields, links the included binding and marks everything dirty. After
 * that, the only state is one dirty-flag word guarded by synchronized(this): invalidation and
 * child changes set its bits, hasPendingBindings reads it, and executeBindings clears it before
 * rebinding the included layout.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.BR;
import com.obvidor.wishlist.R;

/**
 * Holds no expressions of its own, so every rebind here comes down to refreshing the nested
 * LayoutAddAddressBinding and keeping its pending state visible to callers of this binding.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * Describes the one include in this layout, which mapBindings needs to inflate it and store
     * its binding in the right slot of the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; a view whose id is not
     * listed here and that carries no binding tag gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 127 must equal the slot count passed to mapBindings in the public constructor and
        // cover the highest index used, 126; adding a slot means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(127);
        // The include sits inside the view in slot 1, its layout tag "layout_add_address" goes
        // into slot 2, and it is inflated from R.layout.layout_add_address, so all three arrays
        // must stay the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_address"},
            new int[] {2},
            new int[] {com.obvidor.wishlist.R.layout.layout_add_address});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 3 because slots 0, 1 and 2 are taken by the root, the include's
        // container and the included binding.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtToolbarHeader, 4);
        sViewsWithIds.put(R.id.viewDivLine, 5);
        sViewsWithIds.put(R.id.scItems, 6);
        sViewsWithIds.put(R.id.linMain, 7);
        sViewsWithIds.put(R.id.relShippingStatus, 8);
        sViewsWithIds.put(R.id.rlProgress, 9);
        sViewsWithIds.put(R.id.ivShipping, 10);
        sViewsWithIds.put(R.id.linDivShipping, 11);
        sViewsWithIds.put(R.id.ivReview, 12);
        sViewsWithIds.put(R.id.ivConfirmation, 13);
        sViewsWithIds.put(R.id.linDivReview, 14);
        sViewsWithIds.put(R.id.txtShipping, 15);
        sViewsWithIds.put(R.id.txtReview, 16);
        sViewsWithIds.put(R.id.txtConfirmation, 17);
        sViewsWithIds.put(R.id.linOrderItems, 18);
        sViewsWithIds.put(R.id.conItems, 19);
        sViewsWithIds.put(R.id.imgShoppingBag, 20);
        sViewsWithIds.put(R.id.txtLabelDeliveryDateAndTime, 21);
        sViewsWithIds.put(R.id.relItems, 22);
        sViewsWithIds.put(R.id.rvCheckoutItems, 23);
        sViewsWithIds.put(R.id.linDeliveryAddress, 24);
        sViewsWithIds.put(R.id.txtCount1, 25);
        sViewsWithIds.put(R.id.txtAddShippingAddress, 26);
        sViewsWithIds.put(R.id.txtShippingFrom, 27);
        sViewsWithIds.put(R.id.ivCountry, 28);
        sViewsWithIds.put(R.id.txtCountry, 29);
        sViewsWithIds.put(R.id.relDeliveryAddressDetails, 30);
        sViewsWithIds.put(R.id.imgLocation, 31);
        sViewsWithIds.put(R.id.txtLabelDeliveryAddress, 32);
        sViewsWithIds.put(R.id.conAddressContainer, 33);
        sViewsWithIds.put(R.id.txtAddressTitle, 34);
        sViewsWithIds.put(R.id.txtDeliveryAddressName, 35);
        sViewsWithIds.put(R.id.txtDeliveryAddress, 36);
        sViewsWithIds.put(R.id.relMobileNumber, 37);
        sViewsWithIds.put(R.id.txtMobileLabel, 38);
        sViewsWithIds.put(R.id.txtMobile, 39);
        sViewsWithIds.put(R.id.relIDNumber, 40);
        sViewsWithIds.put(R.id.txtIDNumberLabel, 41);
        sViewsWithIds.put(R.id.txtIDNumber, 42);
        sViewsWithIds.put(R.id.txtChangeAddress, 43);
        sViewsWithIds.put(R.id.txtAddNewAddress, 44);
        sViewsWithIds.put(R.id.relPaymentOptions, 45);
        sViewsWithIds.put(R.id.imgCard, 46);
        sViewsWithIds.put(R.id.txtLabelPaymentDetails, 47);
        sViewsWithIds.put(R.id.viewPaymentMethod, 48);
        sViewsWithIds.put(R.id.linPaymentItem, 49);
        sViewsWithIds.put(R.id.rvPaymentList, 50);
        sViewsWithIds.put(R.id.conPromoCode, 51);
        sViewsWithIds.put(R.id.txtLabelPromoCode, 52);
        sViewsWithIds.put(R.id.viewPromoCode, 53);
        sViewsWithIds.put(R.id.edtPromoCode, 54);
        sViewsWithIds.put(R.id.txtApplyCode, 55);
        sViewsWithIds.put(R.id.linGift, 56);
        sViewsWithIds.put(R.id.linSendAsGift, 57);
        sViewsWithIds.put(R.id.ivGiftIcon, 58);
        sViewsWithIds.put(R.id.ivSendGift, 59);
        sViewsWithIds.put(R.id.txtSendAsGift, 60);
        sViewsWithIds.put(R.id.exlGiftTab, 61);
        sViewsWithIds.put(R.id.linGiftInfo, 62);
        sViewsWithIds.put(R.id.linDontKnowAddress, 63);
        sViewsWithIds.put(R.id.ivDontKnowAddress, 64);
        sViewsWithIds.put(R.id.txtDontKnowAddress, 65);
        sViewsWithIds.put(R.id.conReceiverName, 66);
        sViewsWithIds.put(R.id.txtReceiverName, 67);
        sViewsWithIds.put(R.id.edtReceiverName, 68);
        sViewsWithIds.put(R.id.conReceiverMobNumber, 69);
        sViewsWithIds.put(R.id.txtReceiverMobNumber, 70);
        sViewsWithIds.put(R.id.edtReceiverPhone, 71);
        sViewsWithIds.put(R.id.conMessage, 72);
        sViewsWithIds.put(R.id.txtMessage, 73);
        sViewsWithIds.put(R.id.edtGiftMessage, 74);
        sViewsWithIds.put(R.id.txtMessageCharCount, 75);
        sViewsWithIds.put(R.id.conPackageSticker, 76);
        sViewsWithIds.put(R.id.txtPackageSticker, 77);
        sViewsWithIds.put(R.id.edtPackageSticker, 78);
        sViewsWithIds.put(R.id.txtPackageStickerCharCount, 79);
        sViewsWithIds.put(R.id.linHideInvoice, 80);
        sViewsWithIds.put(R.id.ivHideInvoice, 81);
        sViewsWithIds.put(R.id.txtHideInvoice, 82);
        sViewsWithIds.put(R.id.viewSendAsGift, 83);
        sViewsWithIds.put(R.id.relWallet, 84);
        sViewsWithIds.put(R.id.relWalletHeader, 85);
        sViewsWithIds.put(R.id.ivWallet, 86);
        sViewsWithIds.put(R.id.txtMyWallet, 87);
        sViewsWithIds.put(R.id.txtWalletAmount, 88);
        sViewsWithIds.put(R.id.txtUseCancelWallet, 89);
        sViewsWithIds.put(R.id.relSummary, 90);
        sViewsWithIds.put(R.id.txtLabelSubtotal, 91);
        sViewsWithIds.put(R.id.txtSubtotal, 92);
        sViewsWithIds.put(R.id.txtLabelDiscount, 93);
        sViewsWithIds.put(R.id.txtDiscount, 94);
        sViewsWithIds.put(R.id.txtGiftCharges, 95);
        sViewsWithIds.put(R.id.txtGiftChargesValue, 96);
        sViewsWithIds.put(R.id.txtLabelWallet, 97);
        sViewsWithIds.put(R.id.txtWallet, 98);
        sViewsWithIds.put(R.id.txtLabelVatCharges, 99);
        sViewsWithIds.put(R.id.txtVatCharges, 100);
        sViewsWithIds.put(R.id.txtLabelCustomDutyCharges, 101);
        sViewsWithIds.put(R.id.txtCustomDutyCharges, 102);
        sViewsWithIds.put(R.id.txtLabelCustomAdminCharges, 103);
        sViewsWithIds.put(R.id.txtCustomAdminCharges, 104);
        sViewsWithIds.put(R.id.txtLabelCodCost, 105);
        sViewsWithIds.put(R.id.txtCodCost, 106);
        sViewsWithIds.put(R.id.txtLabelDeliveryCharges, 107);
        sViewsWithIds.put(R.id.txtDeliveryCharges, 108);
        sViewsWithIds.put(R.id.viewGrandTotal, 109);
        sViewsWithIds.put(R.id.txtLabelTotal, 110);
        sViewsWithIds.put(R.id.txtTotal, 111);
        sViewsWithIds.put(R.id.txtDeliveryNote, 112);
        sViewsWithIds.put(R.id.LinDivCheckBox, 113);
        sViewsWithIds.put(R.id.ivCheck, 114);
        sViewsWithIds.put(R.id.txtReadAndUnderstood, 115);
        sViewsWithIds.put(R.id.btnPlaceOrder, 116);
        sViewsWithIds.put(R.id.relTotalLabel, 117);
        sViewsWithIds.put(R.id.viewCenterGap, 118);
        sViewsWithIds.put(R.id.linItemCount, 119);
        sViewsWithIds.put(R.id.txtArrow, 120);
        sViewsWithIds.put(R.id.txtItemCount, 121);
        sViewsWithIds.put(R.id.linCheckoutItemsList, 122);
        sViewsWithIds.put(R.id.rvCheckoutItemsList, 123);
        sViewsWithIds.put(R.id.linTotal, 124);
        sViewsWithIds.put(R.id.txtBottomTabLabelTotal, 125);
        sViewsWithIds.put(R.id.txtBottomTabLabelTotalVal, 126);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Builds the binding for a root that is already inflated; mapBindings makes one pass over the
     * hierarchy and returns an Object[127] that the private constructor indexes.
     */
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 127, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array, so every index read below must match a value in sViewsWithIds
     * or the include table, e.g. R.id.btnPlaceOrder maps to 116 and bindings[116] is cast to
     * Button.
     */
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the single included binding handled as
        // localFieldId 0 in onFieldChange; the casts after it follow the superclass constructor's
        // parameter order, so reordering either side puts a view in the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.Button) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[68]
            , (android.widget.EditText) bindings[71]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[61]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[86]
            , (com.obvidor.wishlist.databinding.LayoutAddAddressBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[123]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[88]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[109]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[83]
            );
        // Slots 0 and 1 are absent from the id map, so mapBindings finds them by their tags; the
        // tags are cleared once the views are captured.
        this.clAddShippingAddress.setTag(null);
        // Ties the included binding to this one so that a rebind it requests is scheduled through
        // this binding.
        setContainedBinding(this.layoutAddAddress);
        // The root RelativeLayout is kept in a private field because the superclass has no
        // parameter for slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to this object
        // later.
        setRootTag(root);
        // The dirty-flag field starts as all ones while the constructors run; this call replaces
        // that with 0x2 and queues the first bind.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and queues a rebind; the child is invalidated as well so its
     * own views are refreshed in the same pass.
     */
    @Override
    public void invalidateAll() {
        // Flags are written under this lock because change notifications may arrive on a thread
        // other than the one running executeBindings.
        synchronized(this) {
                // Assignment rather than OR: 0x2 is the full-invalidate bit, and it also drops a
                // stale 0x1 because a full rebind refreshes the include anyway.
                mDirtyFlags = 0x2L;
        }
        layoutAddAddress.invalidateAll();
        // Only schedules the work; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Returns true when this binding's flags are nonzero or the included binding still has work,
     * e.g. flags 0 with a dirty child still gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock so this binding's monitor is not held while asking the child.
        if (layoutAddAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, so no variable set on this binding
     * changes what is shown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same lifecycle owner to the included binding, so observation there starts and
     * stops along with this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddAddress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only registered field, the included binding; any other id returns
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddAddress((com.obvidor.wishlist.databinding.LayoutAddAddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a change of the child as a whole; other field ids from the child
     * return false and set no flag.
     */
    private boolean onChangeLayoutAddAddress(com.obvidor.wishlist.databinding.LayoutAddAddressBinding LayoutAddAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in bit 0x1 so a pending full invalidate survives, e.g. 0x2 becomes 0x3,
                    // while from 0 it becomes 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled rebind fires; with no expressions of its own, the only work is
     * rebinding the include.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is bound, so a change that arrives during binding
            // sets a fresh bit and is picked up by the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Lets the child bind its views now, as part of this pass, instead of waiting for a
        // separate scheduled pass of its own.
        executeBindingsOn(layoutAddAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
