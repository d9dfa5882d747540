/*
 * Abstract binding for the order summary layout, exposing its RecyclerView and a ViewPager2 as
 * public final fields. inflate overloads create the tree from activity_order_summary, and bind
 * attaches to an existing one. Every path reaches inflateInternal or ViewDataBinding.bind with
 * either a given component or DataBindingUtil's default.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obvidor.wishlist.R;

public abstract class ActivityOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Called by subclasses with the views they have located. The fields are final, so they are
   * assigned once and never change afterwards.
   */
  protected ActivityOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderSummary, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderSummary = rvOrderSummary;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards inflater, root, attachToRoot and component to inflateInternal along with this
   * layout's resource id.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, null, false, component);
  }

  public static ActivityOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view whose binding is of this type, that is, a root inflated from
   * activity_order_summary.
   */
  @Deprecated
  public static ActivityOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderSummaryBinding)bind(component, view, R.layout.activity_order_summary);
  }
}
