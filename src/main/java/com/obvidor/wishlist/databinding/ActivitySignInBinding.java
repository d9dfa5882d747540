/*
 * Holds typed references to the views of the activity_sign_in layout. These include platform
 * widgets, two widget classes from imported libraries, and a nested binding for an included
 * toolbar layout. Instances come only from the static inflate and bind methods, which go through
 * ViewDataBinding to build a concrete subclass. That subclass passes every view to the protected
 * constructor, which stores it in a final field. The fields are never reassigned, so a reference
 * taken from this object stays valid for as long as the binding does.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.obvidor.wishlist.R;
import com.suke.widget.SwitchButton;

/**
 * Abstract; the concrete subclass decides which view found in the tree goes to which constructor
 * argument.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * btnGuestSignIn, btnSignIn and btnSignUp are declared as TextView, not Button, so only TextView
   * and View methods such as setOnClickListener and setEnabled apply to them without a cast.
   */
  @NonNull
  public final TextView btnGuestSignIn;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  /**
   * The cl and con fields are ConstraintLayout containers. Setting one to View.GONE hides every
   * view inside it and frees its space in the parent.
   */
  @NonNull
  public final ConstraintLayout clFacebook;

  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clGuestEmail;

  @NonNull
  public final ConstraintLayout clGuestFullName;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout clSignUp;

  @NonNull
  public final ConstraintLayout conEmail;

  @NonNull
  public final ConstraintLayout conPassword;

  @NonNull
  public final ConstraintLayout conRegisterEmail;

  @NonNull
  public final ConstraintLayout conRegisterFullName;

  @NonNull
  public final ConstraintLayout conRegisterPassword;

  @NonNull
  public final ConstraintLayout conRegisterReferralCode;

  /**
   * getText() on these EditText fields returns a live Editable that keeps changing while the user
   * types; copy it with toString() before storing or sending the value.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtGuestEmail;

  @NonNull
  public final EditText edtGuestFullName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRegisterEmail;

  @NonNull
  public final EditText edtRegisterFullName;

  @NonNull
  public final EditText edtRegisterPassword;

  @NonNull
  public final EditText edtRegisterReferralCode;

  /**
   * This class attaches no behaviour to the ImageView fields; any click listener or image change
   * has to be set on them by the caller.
   */
  @NonNull
  public final ImageView ivCheckoutAsGuest;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLoginEye;

  @NonNull
  public final ImageView ivRegisterEye;

  @NonNull
  public final ImageView ivRegisteredCustomer;

  /**
   * layoutToolbar is a binding object of its own for an included layout, not a View. Reach its
   * views through its fields and its top view through getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * These LinearLayout fields are view groups, so changing the visibility of one switches all of
   * its children at once.
   */
  @NonNull
  public final LinearLayout linCheckoutAsGuest;

  @NonNull
  public final LinearLayout linGuestLoginFields;

  @NonNull
  public final LinearLayout linGuestLoginOptions;

  @NonNull
  public final LinearLayout linRegisteredCustomer;

  @NonNull
  public final LinearLayout linSignIn;

  @NonNull
  public final LinearLayout linSignUp;

  /**
   * loginButton and switchBtnNewsletter use widget classes from imported libraries rather than the
   * platform, so their listener and state methods are those libraries' own.
   */
  @NonNull
  public final LoginButton loginButton;

  /**
   * Checked state and change callbacks come from the imported SwitchButton class, not from the
   * platform's CompoundButton.
   */
  @NonNull
  public final SwitchButton switchBtnNewsletter;

  @NonNull
  public final TextView txtAlreadyHaveAccount;

  @NonNull
  public final TextView txtCheckoutAsGuest;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFacebookLogin;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtGoogleLogin;

  @NonNull
  public final TextView txtGuestEmail;

  @NonNull
  public final TextView txtGuestFullName;

  @NonNull
  public final TextView txtGuestNewToWishlist;

  @NonNull
  public final TextView txtNewLetter;

  @NonNull
  public final TextView txtNewToWishlist;

  @NonNull
  public final TextView txtOR;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtRegisterEmail;

  @NonNull
  public final TextView txtRegisterFullName;

  @NonNull
  public final TextView txtRegisterPassword;

  @NonNull
  public final TextView txtRegisterReferralCode;

  @NonNull
  public final TextView txtRegisteredCustomer;

  @NonNull
  public final TextView txtSignIn;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtTermsPolicy;

  /**
   * These three fields are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivLineSignIn;

  @NonNull
  public final View viewDivLineSignUp;

  @NonNull
  public final View viewDivLineTop;

  /**
   * Arguments are taken by position in declaration order. Several runs share one type, such as the
   * six cl and six con ConstraintLayouts and the long TextView run at the end. A swapped pair
   * therefore still compiles but puts the wrong view in each field. The included toolbar arrives
   * as a finished LayoutToolbarBinding, not as a View.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGuestSignIn, TextView btnSignIn, TextView btnSignUp,
      ConstraintLayout clFacebook, ConstraintLayout clGoogle, ConstraintLayout clGuestEmail,
      ConstraintLayout clGuestFullName, ConstraintLayout clSignIn, ConstraintLayout clSignUp,
      ConstraintLayout conEmail, ConstraintLayout conPassword, ConstraintLayout conRegisterEmail,
      ConstraintLayout conRegisterFullName, ConstraintLayout conRegisterPassword,
      ConstraintLayout conRegisterReferralCode, EditText edtEmail, EditText edtGuestEmail,
      EditText edtGuestFullName, EditText edtPassword, EditText edtRegisterEmail,
      EditText edtRegisterFullName, EditText edtRegisterPassword, EditText edtRegisterReferralCode,
      ImageView ivCheckoutAsGuest, ImageView ivFacebook, ImageView ivGoogle, ImageView ivLoginEye,
      ImageView ivRegisterEye, ImageView ivRegisteredCustomer, LayoutToolbarBinding layoutToolbar,
      LinearLayout linCheckoutAsGuest, LinearLayout linGuestLoginFields,
      LinearLayout linGuestLoginOptions, LinearLayout linRegisteredCustomer, LinearLayout linSignIn,
      LinearLayout linSignUp, LoginButton loginButton, SwitchButton switchBtnNewsletter,
      TextView txtAlreadyHaveAccount, TextView txtCheckoutAsGuest, TextView txtEmail,
      TextView txtFacebookLogin, TextView txtForgotPassword, TextView txtGoogleLogin,
      TextView txtGuestEmail, TextView txtGuestFullName, TextView txtGuestNewToWishlist,
      TextView txtNewLetter, TextView txtNewToWishlist, TextView txtOR, TextView txtPassword,
      TextView txtRegisterEmail, TextView txtRegisterFullName, TextView txtRegisterPassword,
      TextView txtRegisterReferralCode, TextView txtRegisteredCustomer, TextView txtSignIn,
      TextView txtSignUp, TextView txtTermsPolicy, View viewDivLineSignIn, View viewDivLineSignUp,
      View viewDivLineTop) {
    // ViewDataBinding keeps _root, and getRoot() later returns exactly this view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuestSignIn = btnGuestSignIn;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.clFacebook = clFacebook;
    this.clGoogle = clGoogle;
    this.clGuestEmail = clGuestEmail;
    this.clGuestFullName = clGuestFullName;
    this.clSignIn = clSignIn;
    this.clSignUp = clSignUp;
    this.conEmail = conEmail;
    this.conPassword = conPassword;
    this.conRegisterEmail = conRegisterEmail;
    this.conRegisterFullName = conRegisterFullName;
    this.conRegisterPassword = conRegisterPassword;
    this.conRegisterReferralCode = conRegisterReferralCode;
    this.edtEmail = edtEmail;
    this.edtGuestEmail = edtGuestEmail;
    this.edtGuestFullName = edtGuestFullName;
    this.edtPassword = edtPassword;
    this.edtRegisterEmail = edtRegisterEmail;
    this.edtRegisterFullName = edtRegisterFullName;
    this.edtRegisterPassword = edtRegisterPassword;
    this.edtRegisterReferralCode = edtRegisterReferralCode;
    this.ivCheckoutAsGuest = ivCheckoutAsGuest;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLoginEye = ivLoginEye;
    this.ivRegisterEye = ivRegisterEye;
    this.ivRegisteredCustomer = ivRegisteredCustomer;
    // Only the reference to the nested binding is kept; its views live in that object's own
    // fields.
    this.layoutToolbar = layoutToolbar;
    this.linCheckoutAsGuest = linCheckoutAsGuest;
    this.linGuestLoginFields = linGuestLoginFields;
    this.linGuestLoginOptions = linGuestLoginOptions;
    this.linRegisteredCustomer = linRegisteredCustomer;
    this.linSignIn = linSignIn;
    this.linSignUp = linSignUp;
    this.loginButton = loginButton;
    this.switchBtnNewsletter = switchBtnNewsletter;
    this.txtAlreadyHaveAccount = txtAlreadyHaveAccount;
    this.txtCheckoutAsGuest = txtCheckoutAsGuest;
    this.txtEmail = txtEmail;
    this.txtFacebookLogin = txtFacebookLogin;
    this.txtForgotPassword = txtForgotPassword;
    this.txtGoogleLogin = txtGoogleLogin;
    this.txtGuestEmail = txtGuestEmail;
    this.txtGuestFullName = txtGuestFullName;
    this.txtGuestNewToWishlist = txtGuestNewToWishlist;
    this.txtNewLetter = txtNewLetter;
    this.txtNewToWishlist = txtNewToWishlist;
    this.txtOR = txtOR;
    this.txtPassword = txtPassword;
    this.txtRegisterEmail = txtRegisterEmail;
    this.txtRegisterFullName = txtRegisterFullName;
    this.txtRegisterPassword = txtRegisterPassword;
    this.txtRegisterReferralCode = txtRegisterReferralCode;
    this.txtRegisteredCustomer = txtRegisteredCustomer;
    this.txtSignIn = txtSignIn;
    this.txtSignUp = txtSignUp;
    this.txtTermsPolicy = txtTermsPolicy;
    this.viewDivLineSignIn = viewDivLineSignIn;
    this.viewDivLineSignUp = viewDivLineSignUp;
    this.viewDivLineTop = viewDivLineTop;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, but the binding's getRoot() still
   * returns the layout's own top view.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null until the app registers one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_in and returns the result already typed as
    // this binding.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout_width and layout_height take effect only
   * once it is added to a container, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean this overload never attaches the new tree anywhere.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_sign_in; the view passed must be that layout's top
   * view, with the nested toolbar inside it.
   */
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binder for this layout id, and the cast narrows the general
    // result to this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
