/*
 * Builds the views of layout_dummy_design into a binding by walking the inflated tree once. It
 * then drives the two contained bindings, my bag and add address, through invalidation, rebind and
 * execution. Two static tables map include slots and view ids to indices in a 51-entry array, and
 * the private constructor casts those entries into the parent's fields. A long of dirty flags
 * records pending work: bit 0 for my bag, bit 1 for add address, bit 2 for a full invalidation.
 * executeBindings clears the flags, then runs both children. The layout has no variables or
 * expressions, so this class binds nothing of its own beyond those children.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class LayoutDummyDesignBindingImpl extends LayoutDummyDesignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 slots cover indices 0 to 50: 0 to 2 are the root and the two tagged containers, 3 is
        // the toolbar, 4 and 5 are the nested layouts, and 6 to 50 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The container in slot 1, held as mboundView1, holds layout_my_bag, whose binding is
        // stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_bag"},
            new int[] {4},
            new int[] {R.layout.layout_my_bag});
        // The container in slot 2, clAddShippingAddress, holds layout_add_address, whose binding
        // is stored in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_add_address"},
            new int[] {5},
            new int[] {R.layout.layout_add_address});
        // mapBindings puts each view it finds with one of these ids into the slot given here. The
        // constructor reads the same indices, so an index changed in one place must change in the
        // other, e.g. btnApply is 30 here and bindings[30] there.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is listed by id, not as an include, so slot 3 holds a plain View. The
        // constructor wraps that View itself.
        sViewsWithIds.put(R.id.layoutToolbar, 3);
        sViewsWithIds.put(R.id.txtCount1, 6);
        sViewsWithIds.put(R.id.txtAddShippingAddress, 7);
        sViewsWithIds.put(R.id.txtShippingFrom, 8);
        sViewsWithIds.put(R.id.ivCountry, 9);
        sViewsWithIds.put(R.id.txtCountry, 10);
        sViewsWithIds.put(R.id.clShippingAddress, 11);
        sViewsWithIds.put(R.id.ivCheck, 12);
        sViewsWithIds.put(R.id.txtShippingAddress, 13);
        sViewsWithIds.put(R.id.txtEdit, 14);
        sViewsWithIds.put(R.id.txtName, 15);
        sViewsWithIds.put(R.id.txtAddress, 16);
        sViewsWithIds.put(R.id.txtLandmark, 17);
        sViewsWithIds.put(R.id.txtNote, 18);
        sViewsWithIds.put(R.id.clOrderReview, 19);
        sViewsWithIds.put(R.id.txtCount2, 20);
        sViewsWithIds.put(R.id.txtOrderReview, 21);
        sViewsWithIds.put(R.id.ivGift, 22);
        sViewsWithIds.put(R.id.txtSendAsGift, 23);
        sViewsWithIds.put(R.id.ivPlus, 24);
        sViewsWithIds.put(R.id.viewGift, 25);
        sViewsWithIds.put(R.id.ivPromo, 26);
        sViewsWithIds.put(R.id.txtPromo, 27);
        sViewsWithIds.put(R.id.linApplyCoupon, 28);
        sViewsWithIds.put(R.id.edtPromoCode, 29);
        sViewsWithIds.put(R.id.btnApply, 30);
        sViewsWithIds.put(R.id.viewPromoCode, 31);
        sViewsWithIds.put(R.id.ivWallet, 32);
        sViewsWithIds.put(R.id.txtWallet, 33);
        sViewsWithIds.put(R.id.txtWalletBalance, 34);
        sViewsWithIds.put(R.id.btnUse, 35);
        sViewsWithIds.put(R.id.btnContinue, 36);
        sViewsWithIds.put(R.id.clPayment, 37);
        sViewsWithIds.put(R.id.txtCount3, 38);
        sViewsWithIds.put(R.id.txtPayment, 39);
        sViewsWithIds.put(R.id.rvPaymentList, 40);
        sViewsWithIds.put(R.id.clOrderSummary, 41);
        sViewsWithIds.put(R.id.txtOrderSummary, 42);
        sViewsWithIds.put(R.id.txtSubtotal, 43);
        sViewsWithIds.put(R.id.txtSubtotalValue, 44);
        sViewsWithIds.put(R.id.txtDelivery, 45);
        sViewsWithIds.put(R.id.txtDeliveryValue, 46);
        sViewsWithIds.put(R.id.txtTotal, 47);
        sViewsWithIds.put(R.id.txtTotalValue, 48);
        sViewsWithIds.put(R.id.txtSaving, 49);
        sViewsWithIds.put(R.id.btnBuyNow, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept only so its tag can be cleared in the constructor; no public field refers to this
     * container.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutDummyDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills all 51 slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private LayoutDummyDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, ids 0 and 1, which onFieldChange maps to my bag and add
        // address.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (com.obvidor.wishlist.databinding.LayoutAddAddressBinding) bindings[5]
            , (com.obvidor.wishlist.databinding.LayoutMyBagBinding) bindings[4]
            , bindings[3] != null ? LayoutToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            );
        // The root and the two include containers carry tags used only to find them during
        // mapping. Each is reset to null once the view has been located.
        this.clAddShippingAddress.setTag(null);
        // Links each child binding to this one, so that a rebind the child requests is routed to
        // this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutAddAddress);
        setContainedBinding(this.layoutMyBag);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        // Sets the first dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, not ORs: any earlier child bits are replaced by the full-invalidation
                // bit 0x4, because a full pass covers them anyway.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass also rebinds every view inside them.
        layoutMyBag.invalidateAll();
        layoutAddAddress.invalidateAll();
        // Because no parent binding is linked here, this schedules executePendingBindings for a
        // later frame; it does not bind at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the result is then true if either child
            // still has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored, and the result is true
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both contained bindings. The toolbar binding is not among them
        // and gets no owner from this call.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMyBag.setLifecycleOwner(lifecycleOwner);
        layoutAddAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the order of the two contained bindings and flag bits 0
        // and 1. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMyBag((com.obvidor.wishlist.databinding.LayoutMyBagBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAddAddress((com.obvidor.wishlist.databinding.LayoutAddAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMyBag(com.obvidor.wishlist.databinding.LayoutMyBagBinding LayoutMyBag, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddAddress(com.obvidor.wishlist.databinding.LayoutAddAddressBinding LayoutAddAddress, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as for my bag, but it sets bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during
            // execution sets a bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in this same pass, my bag first and then add
        // address.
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
