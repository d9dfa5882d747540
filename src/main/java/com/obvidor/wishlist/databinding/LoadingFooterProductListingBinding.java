/*
 * Declares the data-binding entry points for the product listing loading footer, a layout with no
 * exposed child views or variables. Each overload without a component falls back to
 * DataBindingUtil's default component and then calls the matching deprecated overload. That
 * overload gives ViewDataBinding the footer layout id and casts the result. The class is abstract,
 * so the object actually returned is always a concrete subclass.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LoadingFooterProductListingBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * LoadingFooterProductListingBindingImpl passes zero.
   */
  protected LoadingFooterProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingFooterProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFooterProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the footer view is added to root. If it is false, root, when
    // non-null, only provides layout params.
    return ViewDataBinding.<LoadingFooterProductListingBinding>inflateInternal(inflater, R.layout.loading_footer_product_listing, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFooterProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFooterProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The footer is inflated with no parent, so it is detached and has no parent layout params.
    return ViewDataBinding.<LoadingFooterProductListingBinding>inflateInternal(inflater, R.layout.loading_footer_product_listing, null, false, component);
  }

  public static LoadingFooterProductListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFooterProductListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the loading footer layout, or the cast to this type does not
    // hold.
    return (LoadingFooterProductListingBinding)bind(component, view, R.layout.loading_footer_product_listing);
  }
}
