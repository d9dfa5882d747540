/*
 * Holds typed references to the views of the bottom_sheet_sort_filter_type_dialog layout for the
 * data binding library, and offers static inflate and bind entry points that pass that layout id
 * to ViewDataBinding so it can build the concrete subclass. The public fields are set once in the
 * constructor from views the subclass has already located, so callers read them directly after
 * inflate or bind returns. The overloads without a component parameter forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the
 * inherited bind with the same layout resource.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class BottomSheetSortFilterTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ConstraintLayout conBack;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFilterType;

  @NonNull
  public final TextView txtClearAll;

  @NonNull
  public final TextView txtFilterType;

  @NonNull
  public final TextView txtFilters;

  @NonNull
  public final View viewBelow;

  @NonNull
  public final View viewDivLine;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields; the
   * views must arrive in the order of the fields they fill, not in the order they sit in the
   * layout.
   */
  protected BottomSheetSortFilterTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, ConstraintLayout conBack,
      ImageView imgCloseProductsView, ImageView ivBack, RecyclerView rvFilterType,
      TextView txtClearAll, TextView txtFilterType, TextView txtFilters, View viewBelow,
      View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.conBack = conBack;
    this.imgCloseProductsView = imgCloseProductsView;
    this.ivBack = ivBack;
    this.rvFilterType = rvFilterType;
    this.txtClearAll = txtClearAll;
    this.txtFilterType = txtFilterType;
    this.txtFilters = txtFilters;
    this.viewBelow = viewBelow;
    this.viewDivLine = viewDivLine;
  }

  /**
   * Lets callers skip the component argument by supplying the default one; attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static BottomSheetSortFilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortFilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library
    // associates with this layout id, typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetSortFilterTypeDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_filter_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSortFilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortFilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<BottomSheetSortFilterTypeDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort_filter_type_dialog, null, false, component);
  }

  public static BottomSheetSortFilterTypeDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortFilterTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the inherited bind returning the binding registered for this layout id.
    return (BottomSheetSortFilterTypeDialogBinding)bind(component, view, R.layout.bottom_sheet_sort_filter_type_dialog);
  }
}
