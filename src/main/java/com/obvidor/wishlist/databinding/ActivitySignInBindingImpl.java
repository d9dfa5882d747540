/*
 * Holds the sign-in screen's views for its binding base class. A static table maps each view id to
 * a slot index, and mapBindings fills a 63-slot array from the inflated tree. The private
 * constructor hands slots 1 to 62 to the base class in slot order and keeps slot 0, the root
 * LinearLayout, for itself. Nothing in the layout is bound to data, so the dirty-flag methods only
 * track whether a scheduled rebind has run, and executeBindings just clears that flag.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    /**
     * Null, so mapBindings gets no included-layout table; the toolbar at slot 30 is found by its
     * id instead and wrapped in its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that id. Indexes run from 1 to 62 with no gaps, and 0 is left for the root, so a new
        // view would take index 63 and the count passed to mapBindings would have to grow by one.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 becomes the first view argument after the local field count in the super call, so
        // these indexes must stay in step with the base constructor's parameter order.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnGuestSignIn, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnSignIn, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnSignUp, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clFacebook, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clGoogle, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clGuestEmail, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clGuestFullName, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clSignIn, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clSignUp, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.conEmail, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.conPassword, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.conRegisterEmail, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.conRegisterFullName, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.conRegisterPassword, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.conRegisterReferralCode, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtEmail, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtGuestEmail, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtGuestFullName, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtPassword, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtRegisterEmail, 20);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtRegisterFullName, 21);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtRegisterPassword, 22);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtRegisterReferralCode, 23);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCheckoutAsGuest, 24);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivFacebook, 25);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivGoogle, 26);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivLoginEye, 27);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivRegisterEye, 28);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivRegisteredCustomer, 29);
        // Slot 30 holds the root of the included toolbar layout; the constructor wraps it with
        // LayoutToolbarBinding.bind when present and passes null when the slot is empty, instead
        // of passing the raw view.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 30);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linCheckoutAsGuest, 31);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linGuestLoginFields, 32);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linGuestLoginOptions, 33);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linRegisteredCustomer, 34);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linSignIn, 35);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linSignUp, 36);
        // Slot 37 is cast to the Facebook SDK LoginButton, so the view carrying this id must be
        // that widget or construction throws ClassCastException.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.loginButton, 37);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.switchBtnNewsletter, 38);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAlreadyHaveAccount, 39);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCheckoutAsGuest, 40);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtEmail, 41);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtFacebookLogin, 42);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtForgotPassword, 43);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGoogleLogin, 44);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGuestEmail, 45);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGuestFullName, 46);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGuestNewToWishlist, 47);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNewLetter, 48);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNewToWishlist, 49);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtOR, 50);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPassword, 51);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegisterEmail, 52);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegisterFullName, 53);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegisterPassword, 54);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegisterReferralCode, 55);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegisteredCustomer, 56);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSignIn, 57);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSignUp, 58);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTermsPolicy, 59);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewDivLineSignIn, 60);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewDivLineSignUp, 61);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewDivLineTop, 62);
    }
    /**
     * Root LinearLayout taken from slot 0; the base class has no field for it, so only this
     * subclass holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 63 passed to mapBindings is the array length: the highest index in sViewsWithIds, 62,
     * plus one, with slot 0 kept for the root.
     */
    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; a slot whose id the inflated layout lacks stays null, and casting
     * null passes it through without error.
     */
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. Each cast must match the real class of the view in that slot, or
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (bindings[30] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[30]) : null
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.facebook.login.widget.LoginButton) bindings[37]
            , (com.suke.widget.SwitchButton) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise the root, before setRootTag below
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with only bit 0, the single flag this layout uses, then
     * asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while this object's monitor
        // is held.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll leaves 0x1
     * and only executeBindings writes 0.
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
     * The layout declares no variables, so every variable id is refused by returning false,
     * whatever the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears the dirty flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
