/*
 * Gives typed access to the notify-me bottom sheet's submit button, four EditText inputs and close
 * image. The inflate overloads build layout_bottom_sheet_notify_me through inflateInternal, and
 * the bind overloads wrap an existing root view. Both cast the result to this abstract type, and
 * the overloads without a component forward DataBindingUtil.getDefaultComponent(). A subclass
 * finds the views and hands them to the protected constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LayoutBottomSheetNotifyMeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPhoneCode;

  @NonNull
  public final ImageView imgCloseProductsView;

  /**
   * Parameter order is the slot order the subclass reads, with btnSubmit first and
   * imgCloseProductsView last.
   */
  protected LayoutBottomSheetNotifyMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtEmail, EditText edtFullName, EditText edtMobileNo, EditText edtPhoneCode, ImageView imgCloseProductsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtMobileNo = edtMobileNo;
    this.edtPhoneCode = edtPhoneCode;
    this.imgCloseProductsView = imgCloseProductsView;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true. In that case the sheet is also
   * added to root.
   */
  @NonNull
  public static LayoutBottomSheetNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetNotifyMeBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_notify_me, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutBottomSheetNotifyMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetNotifyMeBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_notify_me, null, false, component);
  }

  /**
   * The cast assumes view is the root of a notify-me sheet.
   */
  public static LayoutBottomSheetNotifyMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetNotifyMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetNotifyMeBinding)bind(component, view, R.layout.layout_bottom_sheet_notify_me);
  }
}
