/*
 * Exposes the popup-ad screen as typed fields: an image, the binding of an included spinner
 * layout, a SlideToActView and a skip text. Callers inflate activity_popup_ads or bind a view
 * already inflated from it. All overloads end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads that take no component use DataBindingUtil's default one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.obvidor.wishlist.R;

public abstract class ActivityPopupAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopupAd;

  /**
   * Unlike the other fields, this one holds a nested layout binding rather than a single view.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final SlideToActView slideToEnter;

  @NonNull
  public final TextView txtSkip;

  /**
   * The subclass maps the views and the included binding, then passes them here; this constructor
   * only stores them.
   */
  protected ActivityPopupAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPopupAd, LayoutCommonSpinnerBinding layoutSpinner, SlideToActView slideToEnter, TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopupAd = ivPopupAd;
    this.layoutSpinner = layoutSpinner;
    this.slideToEnter = slideToEnter;
    this.txtSkip = txtSkip;
  }

  @NonNull
  public static ActivityPopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<ActivityPopupAdsBinding>inflateInternal(inflater, R.layout.activity_popup_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopupAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityPopupAdsBinding>inflateInternal(inflater, R.layout.activity_popup_ads, null, false, component);
  }

  public static ActivityPopupAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopupAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the framework builds, and the cast assumes it is
    // this one.
    return (ActivityPopupAdsBinding)bind(component, view, R.layout.activity_popup_ads);
  }
}
