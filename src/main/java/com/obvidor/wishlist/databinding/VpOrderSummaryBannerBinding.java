/*
 * Declares the typed handle for the order summary banner pager page, exposing its one ImageView as
 * a final field. Overloads without a component argument pass DataBindingUtil's default component.
 * Every path ends in inflateInternal or bind with R.layout.vp_order_summary_banner.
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

import com.obvidor.wishlist.R;

public abstract class VpOrderSummaryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  /**
   * Subclasses supply the image already found in the inflated tree, and the root comes from the
   * base class.
   */
  protected VpOrderSummaryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
  }

  @NonNull
  public static VpOrderSummaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpOrderSummaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpOrderSummaryBannerBinding>inflateInternal(inflater, R.layout.vp_order_summary_banner, root, attachToRoot, component);
  }

  @NonNull
  public static VpOrderSummaryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpOrderSummaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes apply only after
    // the caller adds it to a container.
    return ViewDataBinding.<VpOrderSummaryBannerBinding>inflateInternal(inflater, R.layout.vp_order_summary_banner, null, false, component);
  }

  public static VpOrderSummaryBannerBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpOrderSummaryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VpOrderSummaryBannerBinding)bind(component, view, R.layout.vp_order_summary_banner);
  }
}
