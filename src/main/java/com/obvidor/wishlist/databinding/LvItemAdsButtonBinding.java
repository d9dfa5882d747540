/*
 * Holds the single button of the ads-button row layout. All the static inflate overloads end in
 * inflateInternal with R.layout.lv_item_ads_button, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view that was already
 * inflated from that layout, and both go through the superclass's bind.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemAdsButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnButton;

  protected LvItemAdsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final, so each binding stays tied to the button it was created with.
    this.btnButton = btnButton;
  }

  @NonNull
  public static LvItemAdsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAdsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root right away. The binding is returned either
    // way.
    return ViewDataBinding.<LvItemAdsButtonBinding>inflateInternal(inflater, R.layout.lv_item_ads_button, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemAdsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAdsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<LvItemAdsButtonBinding>inflateInternal(inflater, R.layout.lv_item_ads_button, null, false, component);
  }

  public static LvItemAdsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemAdsButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as inflate, so the view given must come from lv_item_ads_button.
    return (LvItemAdsButtonBinding)bind(component, view, R.layout.lv_item_ads_button);
  }
}
