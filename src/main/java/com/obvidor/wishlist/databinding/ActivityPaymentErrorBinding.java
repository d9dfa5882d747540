/*
 * Gives typed access to the payment-error screen, whose two fields are bindings of nested layouts
 * rather than single views. A caller gets an instance by inflating activity_payment_error or by
 * binding a view that is already inflated. Every overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without an explicit component pass DataBindingUtil's
 * default one.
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

public abstract class ActivityPaymentErrorBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ActivityPaymentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // comes back unattached.
    return ViewDataBinding.<ActivityPaymentErrorBinding>inflateInternal(inflater, R.layout.activity_payment_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<ActivityPaymentErrorBinding>inflateInternal(inflater, R.layout.activity_payment_error, null, false, component);
  }

  public static ActivityPaymentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, and the cast
    // assumes that class is this one.
    return (ActivityPaymentErrorBinding)bind(component, view, R.layout.activity_payment_error);
  }
}
