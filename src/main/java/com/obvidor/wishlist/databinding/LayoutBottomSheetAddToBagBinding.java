/*
 * Gives typed access to the buttons, lists and labels of the layout_bottom_sheet_add_to_bag
 * layout, with static factories that inflate that layout or wrap a view already inflated from it.
 * The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.layout_bottom_sheet_add_to_bag, and the bind overloads call ViewDataBinding.bind with
 * the same id. The library hands back a concrete subclass, which stores each view once through the
 * protected constructor. After that, the eleven final fields never change. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their @Deprecated forms.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class LayoutBottomSheetAddToBagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToBag;

  @NonNull
  public final Button btnNotifyMe;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final LinearLayout linColor;

  @NonNull
  public final LinearLayout linSize;

  /**
   * These two RecyclerViews are exposed only as views. Adapters and layout managers must be set by
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvColorList;

  @NonNull
  public final RecyclerView rvSizeList;

  @NonNull
  public final TextView txtColorValue;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSizeGuide;

  @NonNull
  public final TextView txtSizeValue;

  /**
   * The subclass passes the eleven views in declaration order, and each is stored unchanged.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutBottomSheetAddToBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddToBag, Button btnNotifyMe, ImageView imgCloseProductsView, LinearLayout linColor, LinearLayout linSize, RecyclerView rvColorList, RecyclerView rvSizeList, TextView txtColorValue, TextView txtSize, TextView txtSizeGuide, TextView txtSizeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToBag = btnAddToBag;
    this.btnNotifyMe = btnNotifyMe;
    this.imgCloseProductsView = imgCloseProductsView;
    this.linColor = linColor;
    this.linSize = linSize;
    this.rvColorList = rvColorList;
    this.rvSizeList = rvSizeList;
    this.txtColorValue = txtColorValue;
    this.txtSize = txtSize;
    this.txtSizeGuide = txtSizeGuide;
    this.txtSizeValue = txtSizeValue;
  }

  @NonNull
  public static LayoutBottomSheetAddToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetAddToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the id-based lookup of views and the subclass choice depend on this layout resource id.
    return ViewDataBinding.<LayoutBottomSheetAddToBagBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_add_to_bag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetAddToBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetAddToBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a root view attached to nothing and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutBottomSheetAddToBagBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_add_to_bag, null, false, component);
  }

  public static LayoutBottomSheetAddToBagBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetAddToBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_bottom_sheet_add_to_bag layout.
    return (LayoutBottomSheetAddToBagBinding)bind(component, view, R.layout.layout_bottom_sheet_add_to_bag);
  }
}
