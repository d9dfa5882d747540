/*
 * Wraps the redeem-voucher bottom sheet, exposing its redeem button, voucher-code EditText and
 * close image as final fields. The inflate overloads create the sheet from
 * layout_bottom_sheet_redeem_voucher via inflateInternal, and the bind overloads wrap a root that
 * already exists. Both cast the result to this type, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutBottomSheetRedeemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final EditText edtVoucherCode;

  @NonNull
  public final ImageView imgCloseProductsView;

  /**
   * Receives views already found and cast by the subclass, in the order btnRedeem, edtVoucherCode,
   * imgCloseProductsView.
   */
  protected LayoutBottomSheetRedeemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRedeem, EditText edtVoucherCode, ImageView imgCloseProductsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.edtVoucherCode = edtVoucherCode;
    this.imgCloseProductsView = imgCloseProductsView;
  }

  /**
   * attachToRoot true adds the sheet to root. With false, root is used only for layout parameters.
   */
  @NonNull
  public static LayoutBottomSheetRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetRedeemVoucherBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_redeem_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates the sheet detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutBottomSheetRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetRedeemVoucherBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_redeem_voucher, null, false, component);
  }

  /**
   * view has to be the sheet's root for the cast to this type to hold.
   */
  public static LayoutBottomSheetRedeemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetRedeemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetRedeemVoucherBinding)bind(component, view, R.layout.layout_bottom_sheet_redeem_voucher);
  }
}
