/*
 * Holds typed references to the custom-message bottom sheet's two buttons, close image and two
 * text views. It also offers static factories that either inflate that layout or bind an existing
 * root view of it. Each inflate overload ends in inflateInternal with
 * layout_bottom_sheet_custom_msg, and each bind overload ends in the library's bind; both results
 * are cast to this type. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the views through the protected
 * constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LayoutBottomSheetCustomMsgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already found and cast by the subclass, in parameter order.
   */
  protected LayoutBottomSheetCustomMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOkay, ImageView imgCloseProductsView, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.imgCloseProductsView = imgCloseProductsView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * root supplies layout parameters for the inflated sheet. When attachToRoot is true, the sheet
   * is also added to root.
   */
  @NonNull
  public static LayoutBottomSheetCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetCustomMsgBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_custom_msg, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the sheet is inflated detached and without parent layout
   * parameters.
   */
  @NonNull
  public static LayoutBottomSheetCustomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetCustomMsgBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_custom_msg, null, false, component);
  }

  /**
   * view should be the root of a custom-message sheet, because the library's result is cast to
   * this type.
   */
  public static LayoutBottomSheetCustomMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetCustomMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetCustomMsgBinding)bind(component, view, R.layout.layout_bottom_sheet_custom_msg);
  }
}
