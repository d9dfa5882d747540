/*
 * Exposes the media LinearLayout and button RecyclerView of the activity_ads layout through an
 * abstract binding. Every inflate overload ends in inflateInternal with R.layout.activity_ads.
 * When no component is given, DataBindingUtil's default component is used. bind attaches to an
 * already inflated view of that layout.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMedia;

  @NonNull
  public final RecyclerView rvButtonList;

  protected ActivityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMedia, RecyclerView rvButtonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMedia = linMedia;
    this.rvButtonList = rvButtonList;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdsBinding>inflateInternal(inflater, R.layout.activity_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the two-argument form passes a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdsBinding>inflateInternal(inflater, R.layout.activity_ads, null, false, component);
  }

  public static ActivityAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ads.
    return (ActivityAdsBinding)bind(component, view, R.layout.activity_ads);
  }
}
