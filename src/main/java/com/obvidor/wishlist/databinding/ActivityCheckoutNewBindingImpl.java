/*
 * Connects the checkout layout's views to typed references and passes binding work on to two
 * included child bindings. The static block builds the tables that mapBindings uses to collect the
 * layout's views into an 84-slot array. The private constructor casts those slots into the
 * superclass fields and registers both includes as contained bindings. Dirty state lives in
 * mDirtyFlags: invalidateAll and the two child change callbacks set bits, and hasPendingBindings
 * reads them along with each child's own state. executeBindings clears the bits and then runs each
 * child's pending work. The layout takes no variables.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.BR;

public class ActivityCheckoutNewBindingImpl extends ActivityCheckoutNewBinding {

    /**
     * Tells mapBindings which child layouts sit inside which parent views, so those slots hold
     * nested bindings rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The count of 84 must equal the array size passed to mapBindings and must exceed the
        // highest slot used (83, btnBuyNow); a smaller count leaves later views without a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(84);
        // layout_my_bag is included inside the view at slot 1 and its binding goes to slot 4; the
        // constructor casts slot 4 to LayoutMyBagBinding, so the index and the layout must change
        // together.
        sIncludes.setIncludes(1, new String[]{"layout_my_bag"}, new int[]{4}, new int[]{com.obvidor.wishlist.R.layout.layout_my_bag});
        // In the same way, layout_add_address sits inside slot 2 and its binding goes to slot 5,
        // which the constructor casts to LayoutAddAddressBinding.
        sIncludes.setIncludes(2, new String[]{"layout_add_address"}, new int[]{5}, new int[]{com.obvidor.wishlist.R.layout.layout_add_address});
        // Maps view IDs to array slots for views found by ID. Slots 0, 1 and 2 have no entry
        // because mapBindings finds those views by tag, which the constructor then clears; slots 4
        // and 5 come from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar include has no sIncludes entry, so slot 3 holds a raw View that the
        // constructor wraps with LayoutToolbarBinding.bind.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.scrollView, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCount1, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAddShippingAddress, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShippingFrom, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCountry, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCountry, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clShippingAddress, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCheck, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShippingAddress, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtEdit, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtName, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAddress, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLandmark, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNote, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clOrderReview, 20);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCount2, 21);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtOrderReview, 22);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtOrderEdit, 23);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clOrderReviewDetail, 24);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivGift, 25);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSendAsGift, 26);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtEditGiftDetails, 27);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivGiftPlus, 28);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clGiftDetails, 29);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftName, 30);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftMobileNo, 31);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftPackageSticker, 32);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftPackageStickerValue, 33);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftMsg, 34);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftMsgValue, 35);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftHideInvoice, 36);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftHideInvoiceValue, 37);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewGift, 38);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivPromo, 39);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPromo, 40);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linApplyCoupon, 41);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtPromoCode, 42);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnApply, 43);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewPromoCode, 44);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivWallet, 45);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWallet, 46);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.conBalance, 47);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linMyBalance, 48);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWalletMyBalance, 49);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWalletBalanceValue, 50);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnUse, 51);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnContinue, 52);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clPayment, 53);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCount3, 54);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPayment, 55);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPaymentEdit, 56);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linSelectedPaymentMethod, 57);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivSelectedPayment, 58);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSelectedPayment, 59);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvPaymentList, 60);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnReviewOrder, 61);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clOrderSummary, 62);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtOrderSummary, 63);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtotal, 64);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtotalValue, 65);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPromoDiscount, 66);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPromodiscountValue, 67);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWalletLabel, 68);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWalletValue, 69);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftCharges, 70);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftChargesValue, 71);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLoyaltyPoints, 72);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLoyaltyPointsValue, 73);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCOD, 74);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCODValue, 75);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDelivery, 76);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDeliveryValue, 77);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTotal, 78);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTotalValue, 79);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linSaving, 80);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSaving, 81);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSavingValue, 82);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnBuyNow, 83);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept only so that its tag can be cleared
     * after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that hosts the layout_my_bag include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root's view tree and uses both static tables to fill an 84-slot array,
     * which the private constructor then reads.
     */
    public ActivityCheckoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of local fields, one for each child binding, and matches
     * ids 0 and 1 in onFieldChange. Each cast must match the actual class of the view in that
     * slot, or construction throws ClassCastException. The toolbar is bound only when slot 3 is
     * non-null.
     */
    private ActivityCheckoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[83]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.EditText) bindings[42]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[45]
            , (com.obvidor.wishlist.databinding.LayoutAddAddressBinding) bindings[5]
            , (com.obvidor.wishlist.databinding.LayoutMyBagBinding) bindings[4]
            , (bindings[3] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[44]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, which frees
        // the tag for other uses.
        this.clAddShippingAddress.setTag(null);
        // Registers each include as a child of this binding, so a rebind request from the child
        // goes through this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutAddAddress);
        setContainedBinding(this.layoutMyBag);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Schedules the first bind. It has to come after the fields above are set, because
        // invalidateAll calls into layoutMyBag and layoutAddAddress.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 2 (0x4), the bit that has no backing field, instead of OR-ing it
     * in. The children are invalidated on their own, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutMyBag.invalidateAll();
        layoutAddAddress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local bit is set or if either child reports pending work. The children
     * are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMyBag.hasPendingBindings()) {
            return true;
        }
        if (layoutAddAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and value are discarded and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the same owner to both children, so observable data in the included layouts follows
     * this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMyBag.setLifecycleOwner(lifecycleOwner);
        layoutAddAddress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the child: 0 means layoutMyBag and 1 means layoutAddAddress. Any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMyBag((com.obvidor.wishlist.databinding.LayoutMyBagBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAddAddress((com.obvidor.wishlist.databinding.LayoutAddAddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0; any other fieldId returns false and leaves
     * the flags alone. For example, after invalidateAll the flags are 0x4, and a BR._all change
     * makes them 0x5.
     */
    private boolean onChangeLayoutMyBag(com.obvidor.wishlist.databinding.LayoutMyBagBinding LayoutMyBag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the bag include, using bit 1 (0x2): BR._all turns 0x4 into 0x6.
     */
    private boolean onChangeLayoutAddAddress(com.obvidor.wishlist.databinding.LayoutAddAddressBinding LayoutAddAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before running the children, so a change that arrives during the child
     * calls sets fresh bits for the next pass. executeBindingsOn runs each child's pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMyBag);
        executeBindingsOn(layoutAddAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMyBag
        flag 1 (0x2L): layoutAddAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
