/*
 * Declares the typed handle for the product details banner pager page, holding its root
 * ConstraintLayout and one ImageView as final fields. Overloads without a component argument use
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.viewpager_product_details_banner.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ViewpagerProductDetailsBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductDetailsBanner;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is the root view itself, not a child, so it is the same object as the binding's
   * root.
   */
  protected ViewpagerProductDetailsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductDetailsBanner, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductDetailsBanner = ivProductDetailsBanner;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewpagerProductDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerProductDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is attached to root during inflation; with false, root
    // only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ViewpagerProductDetailsBannerBinding>inflateInternal(inflater, R.layout.viewpager_product_details_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerProductDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerProductDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped until the view is added to a
    // container.
    return ViewDataBinding.<ViewpagerProductDetailsBannerBinding>inflateInternal(inflater, R.layout.viewpager_product_details_banner, null, false, component);
  }

  public static ViewpagerProductDetailsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerProductDetailsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast relies on that layout id.
    return (ViewpagerProductDetailsBannerBinding)bind(component, view, R.layout.viewpager_product_details_banner);
  }
}
