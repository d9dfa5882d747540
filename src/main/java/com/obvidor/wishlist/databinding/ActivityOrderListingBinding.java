/*
 * Abstract binding for the order listing layout, exposing as public final fields the included
 * toolbar binding, the linNoItems LinearLayout, the rvListing RecyclerView, a SwipeRefreshLayout
 * and two TextViews. Inflate overloads build the view tree from activity_order_listing, and bind
 * wraps an existing tree. Each overload without a component argument inserts DataBindingUtil's
 * default component and calls its deprecated sibling.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvidor.wishlist.R;

public abstract class ActivityOrderListingBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout. The subclass builds it from the included view,
   * so this field is not a view itself.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNoOrders;

  @NonNull
  public final TextView txtOrderEmptyDetail;

  /**
   * Subclasses must pass views in this exact parameter order. The two TextView parameters share a
   * type, so the compiler does not check their order.
   */
  protected ActivityOrderListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, LinearLayout linNoItems, RecyclerView rvListing, SwipeRefreshLayout swipeRefreshLayout, TextView txtNoOrders, TextView txtOrderEmptyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.linNoItems = linNoItems;
    this.rvListing = rvListing;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNoOrders = txtNoOrders;
    this.txtOrderEmptyDetail = txtOrderEmptyDetail;
  }

  @NonNull
  public static ActivityOrderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListingBinding>inflateInternal(inflater, R.layout.activity_order_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityOrderListingBinding>inflateInternal(inflater, R.layout.activity_order_listing, null, false, component);
  }

  public static ActivityOrderListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderListingBinding)bind(component, view, R.layout.activity_order_listing);
  }
}
