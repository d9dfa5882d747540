/*
 * Gives typed access to a general alert bottom sheet, with a negative and a positive button, a
 * close image, a message and a title as public final fields. Static inflate overloads create the
 * layout, and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default.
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

public abstract class BottomSheetCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlertNegative;

  @NonNull
  public final Button btnAlertPositive;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final TextView txtAlertMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * The two Buttons share a type, as do the two TextViews, so argument order alone decides which
   * field gets which view.
   */
  protected BottomSheetCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlertNegative, Button btnAlertPositive, ImageView imgCloseProductsView, TextView txtAlertMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertNegative = btnAlertNegative;
    this.btnAlertPositive = btnAlertPositive;
    this.imgCloseProductsView = imgCloseProductsView;
    this.txtAlertMessage = txtAlertMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot true adds the view to root; false only takes root's layout parameters.
   */
  @NonNull
  public static BottomSheetCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; inflateInternal inflates the layout and returns it typed.
   */
  @Deprecated
  @NonNull
  public static BottomSheetCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCustomDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_custom_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCustomDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_custom_dialog, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast in the two-argument bind fails.
   */
  public static BottomSheetCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCustomDialogBinding)bind(component, view, R.layout.bottom_sheet_custom_dialog);
  }
}
