/*
 * Abstract binding for the order-detail item listing layout, exposing linNoItems, the
 * rvOrderedItemListing RecyclerView, a Toolbar and its header TextView as public final fields.
 * Instances come from the inflate overloads, which inflate activity_order_detail_item_listing, or
 * from bind on an existing view. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityOrderDetailItemListingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final RecyclerView rvOrderedItemListing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * Stores the views found by a subclass. The base constructor receives _localFieldCount, the
   * number of tracked observable fields, which ActivityOrderDetailItemListingBindingImpl passes as
   * zero.
   */
  protected ActivityOrderDetailItemListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linNoItems, RecyclerView rvOrderedItemListing, Toolbar toolbar, TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linNoItems = linNoItems;
    this.rvOrderedItemListing = rvOrderedItemListing;
    this.toolbar = toolbar;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  @NonNull
  public static ActivityOrderDetailItemListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and is passed unchanged to inflateInternal, which inflates the
   * layout and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailItemListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailItemListingBinding>inflateInternal(inflater, R.layout.activity_order_detail_item_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailItemListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailItemListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailItemListingBinding>inflateInternal(inflater, R.layout.activity_order_detail_item_listing, null, false, component);
  }

  /**
   * Resolves the binding with the default component. The view must be the root of this layout for
   * the cast in the other overload to succeed.
   */
  public static ActivityOrderDetailItemListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailItemListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailItemListingBinding)bind(component, view, R.layout.activity_order_detail_item_listing);
  }
}
