/*
 * Exposes the payment web-view screen's views as final fields: a RelativeLayout holder, a toolbar
 * and a WebView. Instances come from inflating activity_payment_webview or from binding a view
 * already inflated from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads that take no component pass DataBindingUtil's default
 * one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityPaymentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvPayment;

  /**
   * The subclass finds the views and passes them in; this constructor only stores them after the
   * superclass has set up.
   */
  protected ActivityPaymentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainHolder, Toolbar toolbar, WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHolder = mainHolder;
    this.toolbar = toolbar;
    this.wvPayment = wvPayment;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is returned unattached.
    return ViewDataBinding.<ActivityPaymentWebviewBinding>inflateInternal(inflater, R.layout.activity_payment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityPaymentWebviewBinding>inflateInternal(inflater, R.layout.activity_payment_webview, null, false, component);
  }

  public static ActivityPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast assumes that class is this
    // one.
    return (ActivityPaymentWebviewBinding)bind(component, view, R.layout.activity_payment_webview);
  }
}
