/*
 * Gives typed access to a change-country bottom sheet, with a close ImageView and two
 * RecyclerViews as public final fields. The inflate overloads create the layout with or without a
 * parent and attachment, and bind wraps a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class BottomSheetChangeCountryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvCountrySkeleton;

  /**
   * Receives views the subclass has already found and cast; the parameter order must match the
   * subclass's call.
   */
  protected BottomSheetChangeCountryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseProductsView, RecyclerView rvCountry, RecyclerView rvCountrySkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseProductsView = imgCloseProductsView;
    this.rvCountry = rvCountry;
    this.rvCountrySkeleton = rvCountrySkeleton;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static BottomSheetChangeCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static BottomSheetChangeCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChangeCountryDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_country_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChangeCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetChangeCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChangeCountryDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_country_dialog, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast in the two-argument form fails.
   */
  public static BottomSheetChangeCountryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChangeCountryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetChangeCountryDialogBinding)bind(component, view, R.layout.bottom_sheet_change_country_dialog);
  }
}
