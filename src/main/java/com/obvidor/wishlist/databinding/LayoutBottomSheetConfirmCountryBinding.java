/*
 * Gives typed access to the two buttons and the close image of the
 * layout_bottom_sheet_confirm_country layout. Static factories inflate that layout or wrap a view
 * already inflated from it. Inflating routes through ViewDataBinding.inflateInternal and wrapping
 * through ViewDataBinding.bind, both with R.layout.layout_bottom_sheet_confirm_country, and a
 * concrete subclass fills the three final fields through the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their @Deprecated versions.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LayoutBottomSheetConfirmCountryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView imgCloseProductsView;

  /**
   * Subclasses pass the three views in declared order. _localFieldCount is the count of observable
   * fields the subclass tracks.
   */
  protected LayoutBottomSheetConfirmCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnProceed, ImageView imgCloseProductsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.imgCloseProductsView = imgCloseProductsView;
  }

  @NonNull
  public static LayoutBottomSheetConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetConfirmCountryBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_confirm_country, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetConfirmCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached root view.
    return ViewDataBinding.<LayoutBottomSheetConfirmCountryBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_confirm_country, null, false, component);
  }

  public static LayoutBottomSheetConfirmCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetConfirmCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_bottom_sheet_confirm_country layout.
    return (LayoutBottomSheetConfirmCountryBinding)bind(component, view, R.layout.layout_bottom_sheet_confirm_country);
  }
}
