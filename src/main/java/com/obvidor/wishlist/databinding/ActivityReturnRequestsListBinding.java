/*
 * Declares typed, final references to the views of layout activity_return_requests_list: a toolbar
 * binding, a LinearLayout, a RecyclerView, a SwipeRefreshLayout and two TextViews. It also
 * provides static factories that inflate that layout or attach to an existing tree. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind using
 * R.layout.activity_return_requests_list, so the runtime picks the concrete binding from that
 * layout id.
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

/**
 * Each field holds the view found for the matching id when the binding was built; the fields are
 * final and set only by the constructor.
 */
public abstract class ActivityReturnRequestsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final RecyclerView rvReturnRequests;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNoDataSubTitle;

  @NonNull
  public final TextView txtNoDataTitle;

  protected ActivityReturnRequestsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, LinearLayout linNoItems, RecyclerView rvReturnRequests, SwipeRefreshLayout swipeRefreshLayout, TextView txtNoDataSubTitle, TextView txtNoDataTitle) {
    // The base constructor must run before the fields are assigned; it keeps the root and prepares
    // observer slots for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.linNoItems = linNoItems;
    this.rvReturnRequests = rvReturnRequests;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNoDataSubTitle = txtNoDataSubTitle;
    this.txtNoDataTitle = txtNoDataTitle;
  }

  /**
   * Defaults to DataBindingUtil's global component, which may be null; whether the inflated tree
   * joins root depends only on attachToRoot.
   */
  @NonNull
  public static ActivityReturnRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untouched; the three-argument overload differs only in reading
   * the default component itself.
   */
  @Deprecated
  @NonNull
  public static ActivityReturnRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnRequestsListBinding>inflateInternal(inflater, R.layout.activity_return_requests_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_* attributes on the root element are ignored and the
   * result is not attached.
   */
  @NonNull
  public static ActivityReturnRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReturnRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnRequestsListBinding>inflateInternal(inflater, R.layout.activity_return_requests_list, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_return_requests_list; the layout id passed on
   * selects and shapes the binding.
   */
  public static ActivityReturnRequestsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnRequestsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReturnRequestsListBinding)bind(component, view, R.layout.activity_return_requests_list);
  }
}
