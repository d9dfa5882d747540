/*
 * Declares the binding type for the sort-and-filter bottom sheet. It holds public final references
 * to the sheet's apply button, two section containers, close image, two RecyclerViews and a
 * divider view. Static entry points either inflate the layout or bind a view that is already
 * inflated. Every path ends in ViewDataBinding.inflateInternal or bind with the same
 * bottom_sheet_sort_filter_dialog resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class BottomSheetSortFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final View viewDivLineSort;

  /**
   * A subclass passes the views already cast, in this parameter order; _localFieldCount tells the
   * base class how many observable fields to track, which is zero in
   * BottomSheetSortFilterDialogBindingImpl.
   */
  protected BottomSheetSortFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, ConstraintLayout clFilter, ConstraintLayout clSort, ImageView imgCloseProductsView, RecyclerView rvFilter, RecyclerView rvSort, View viewDivLineSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.imgCloseProductsView = imgCloseProductsView;
    this.rvFilter = rvFilter;
    this.rvSort = rvSort;
    this.viewDivLineSort = viewDivLineSort;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params and
   * the inflated view is not added to it.
   */
  @NonNull
  public static BottomSheetSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so the binding comes back already typed for this
    // layout.
    return ViewDataBinding.<BottomSheetSortFilterDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_filter_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static BottomSheetSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the three-argument inflate without a parent.
    return ViewDataBinding.<BottomSheetSortFilterDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_filter_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from bottom_sheet_sort_filter_dialog, using the default
   * component.
   */
  public static BottomSheetSortFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id; the cast assumes the view really came
    // from this layout.
    return (BottomSheetSortFilterDialogBinding)bind(component, view, R.layout.bottom_sheet_sort_filter_dialog);
  }
}
