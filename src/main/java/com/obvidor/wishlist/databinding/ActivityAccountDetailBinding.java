/*
 * Holds typed references to the views of the account detail layout, so screen code reads fields
 * instead of looking views up by id. The abstract class declares the fields and the static entry
 * points, and a concrete subclass fills every field through the protected constructor. The inflate
 * overloads build a new view tree from R.layout.activity_account_detail, while the bind overloads
 * wrap a tree that already exists. Each overload without a component argument forwards to its
 * deprecated sibling, passing DataBindingUtil's default component.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;
import com.suke.widget.SwitchButton;

@SuppressWarnings("unchecked")
public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateProfile;

  /**
   * The cl*, edt* and txt* fields come in sets that share a suffix, such as clEmail, edtEmail and
   * txtEmail, so changing one form row usually means touching all three.
   */
  @NonNull
  public final ConstraintLayout clConfirmNewPassword;

  @NonNull
  public final ConstraintLayout clDOB;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clNewPassword;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clReferralCode;

  @NonNull
  public final EditText edtConfirmNewPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final ImageView ivConfirmNewPasswordEye;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivNewPasswordEye;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own child views are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linDOB;

  /**
   * This toggle comes from the com.suke.widget library, not the platform, so its listener and
   * state methods are that library's API.
   */
  @NonNull
  public final SwitchButton switchBtnNewsletter;

  @NonNull
  public final TextView txtConfirmNewPassword;

  @NonNull
  public final TextView txtDOB;

  /**
   * Day, month and year are plain TextViews, not EditText inputs like the edt* fields, so they are
   * not typed into directly.
   */
  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNewPassword;

  @NonNull
  public final TextView txtNewsLetter;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtReferralCode;

  @NonNull
  public final TextView txtYear;

  /**
   * The constructor takes the component, the root, the count of observed local fields, and then
   * one view per field in alphabetical field order. Many parameters share a type, so passing two
   * of them swapped would still compile but would bind the wrong view to a field.
   */
  protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdateProfile, ConstraintLayout clConfirmNewPassword, ConstraintLayout clDOB,
      ConstraintLayout clEmail, ConstraintLayout clFirstName, ConstraintLayout clLastName,
      ConstraintLayout clNewPassword, ConstraintLayout clPassword, ConstraintLayout clReferralCode,
      EditText edtConfirmNewPassword, EditText edtEmail, EditText edtFirstName,
      EditText edtLastName, EditText edtNewPassword, EditText edtPassword, EditText edtReferralCode,
      ImageView ivConfirmNewPasswordEye, ImageView ivEye, ImageView ivNewPasswordEye,
      LayoutToolbarBinding layoutToolbar, LinearLayout linDOB, SwitchButton switchBtnNewsletter,
      TextView txtConfirmNewPassword, TextView txtDOB, TextView txtDay, TextView txtEmail,
      TextView txtFirstName, TextView txtLastName, TextView txtMonth, TextView txtNewPassword,
      TextView txtNewsLetter, TextView txtPassword, TextView txtReferralCode, TextView txtYear) {
    // The superclass keeps the component and the root, and it sizes its field-observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateProfile = btnUpdateProfile;
    this.clConfirmNewPassword = clConfirmNewPassword;
    this.clDOB = clDOB;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clLastName = clLastName;
    this.clNewPassword = clNewPassword;
    this.clPassword = clPassword;
    this.clReferralCode = clReferralCode;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNewPassword = edtNewPassword;
    this.edtPassword = edtPassword;
    this.edtReferralCode = edtReferralCode;
    this.ivConfirmNewPasswordEye = ivConfirmNewPasswordEye;
    this.ivEye = ivEye;
    this.ivNewPasswordEye = ivNewPasswordEye;
    this.layoutToolbar = layoutToolbar;
    this.linDOB = linDOB;
    this.switchBtnNewsletter = switchBtnNewsletter;
    this.txtConfirmNewPassword = txtConfirmNewPassword;
    this.txtDOB = txtDOB;
    this.txtDay = txtDay;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtMonth = txtMonth;
    this.txtNewPassword = txtNewPassword;
    this.txtNewsLetter = txtNewsLetter;
    this.txtPassword = txtPassword;
    this.txtReferralCode = txtReferralCode;
    this.txtYear = txtYear;
  }

  /**
   * Inflates a new tree using the default component. When a root is passed with attachToRoot
   * false, the root's layout params still apply to the layout's top view, but the view is not
   * added to it.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_account_detail through DataBindingUtil and
    // returns its binding, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the layout root's layout_* attributes have nothing to resolve
   * against until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account_detail. The view must come from that
   * layout, because its layout id is what the lookup uses.
   */
  public static ActivityAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this type, so a view inflated
    // from another layout would not give an ActivityAccountDetailBinding.
    return (ActivityAccountDetailBinding)bind(component, view, R.layout.activity_account_detail);
  }
}
