/*
 * Binds the refer-a-friend layout: 22 views with ids, ranging from share icons and referral-code
 * rows to step texts and step views. They are collected in one walk of the tree and handed to the
 * superclass as typed fields. One slot, the toolbar, is a plain view wrapped in its own
 * LayoutToolbarBinding. The layout has no variables or observed fields, so the dirty-flag cycle
 * only sets and clears a bit and changes no views.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReferFriendBindingImpl extends ActivityReferFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one array slot from 1 to 22, in order of id name; slot 0 is taken by the
        // root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivFacebook, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivGift, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivInstagram, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivMore, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivSnapchat, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivWhatsapp, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linCopy, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linReferralCode, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linSocialMedia, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCopyCode, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtReferralCode, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtReferralCodeValue, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtStep1, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtStep2, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtStep3, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtStepsHeader, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtitle, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewStep1, 20);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewStep2, 21);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewStep3, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is one more than the highest slot, 22; adding an id needs a new entry
        // above, a larger count here and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order 1 to 22 with a cast per slot, so their positions must
        // match the superclass constructor. Slot 7 is wrapped with LayoutToolbarBinding.bind when
        // it holds a view and passed as null otherwise. The leading 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (bindings[7] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Slot 0 always holds the root, which is a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a lookup from that view returns this object
        // instead of mapping again.
        setRootTag(root);
        // The flags are all ones from the field initializer at this point; this call narrows them
        // to bit 0 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations can share
        // a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags are zero only after executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variable id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view depends on a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
