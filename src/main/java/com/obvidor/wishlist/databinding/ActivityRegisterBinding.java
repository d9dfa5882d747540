/*
 * Exposes the registration screen's 20 views as final fields: the name, email, password and
 * referral inputs, their text-input layouts, a check image with its row, the register button and
 * several texts. Callers get an instance by inflating activity_register or by binding a view
 * already inflated from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads that take no component pass DataBindingUtil's default
 * one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvidor.wishlist.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * The fields are declared in the same order as the slots 1 to 20 that
   * ActivityRegisterBindingImpl maps, which sorts id names with upper case first.
   */
  @NonNull
  public final LinearLayout LinDivCheckBox;

  @NonNull
  public final Button btnRegister;

  /**
   * The six EditText fields come from slots 3 to 8 of the mapped array, one per id.
   */
  @NonNull
  public final EditText edtEmailAdd;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final EditText edtRetypePass;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The five TextInputLayout fields come from slots 10 to 14 and are distinct views from the
   * EditText fields above.
   */
  @NonNull
  public final TextInputLayout reEmailAddress;

  @NonNull
  public final TextInputLayout reFirstName;

  @NonNull
  public final TextInputLayout rePassword;

  @NonNull
  public final TextInputLayout reRetypePassword;

  @NonNull
  public final TextInputLayout reSurname;

  @NonNull
  public final RelativeLayout relCross;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtPleaseCheck;

  @NonNull
  public final TextView txtReadAndUnderstood;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtViewAccount;

  /**
   * Parameters follow the slot order of ActivityRegisterBindingImpl: LinDivCheckBox is first, with
   * slot 1, and txtViewAccount last, with slot 20. Reordering either side would assign views to
   * the wrong fields, or fail a cast when the types differ.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinDivCheckBox, Button btnRegister, EditText edtEmailAdd, EditText edtFirstName, EditText edtPass, EditText edtReferralCode, EditText edtRetypePass, EditText edtSurname, ImageView ivCheck, TextInputLayout reEmailAddress, TextInputLayout reFirstName, TextInputLayout rePassword, TextInputLayout reRetypePassword, TextInputLayout reSurname, RelativeLayout relCross, RelativeLayout relMainHolder, TextView txtPleaseCheck, TextView txtReadAndUnderstood, TextView txtToolbarHeader, TextView txtViewAccount) {
    // The superclass is set up first with the component, the root and the observed-field count.
    // Only then are the 20 views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinDivCheckBox = LinDivCheckBox;
    this.btnRegister = btnRegister;
    this.edtEmailAdd = edtEmailAdd;
    this.edtFirstName = edtFirstName;
    this.edtPass = edtPass;
    this.edtReferralCode = edtReferralCode;
    this.edtRetypePass = edtRetypePass;
    this.edtSurname = edtSurname;
    this.ivCheck = ivCheck;
    this.reEmailAddress = reEmailAddress;
    this.reFirstName = reFirstName;
    this.rePassword = rePassword;
    this.reRetypePassword = reRetypePassword;
    this.reSurname = reSurname;
    this.relCross = relCross;
    this.relMainHolder = relMainHolder;
    this.txtPleaseCheck = txtPleaseCheck;
    this.txtReadAndUnderstood = txtReadAndUnderstood;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtViewAccount = txtViewAccount;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is returned unattached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_register instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the framework builds, and the cast assumes it is
    // this one.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
