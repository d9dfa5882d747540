/*
 * Exposes the image and shop-name text views of the lv_item_shops_home layout and offers static
 * factories to inflate that layout or bind an existing view. Overloads lacking a component
 * argument use DataBindingUtil's default component. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id.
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

import com.obvidor.wishlist.R;

public abstract class LvItemShopsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopsHome;

  @NonNull
  public final TextView txtShopName;

  /**
   * The concrete subclass passes views it has already located. The local field count is handed
   * unchanged to ViewDataBinding.
   */
  protected LvItemShopsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopsHome, TextView txtShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopsHome = ivShopsHome;
    this.txtShopName = txtShopName;
  }

  @NonNull
  public static LvItemShopsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemShopsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemShopsHomeBinding>inflateInternal(inflater, R.layout.lv_item_shops_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the root unattached for the caller to
   * place.
   */
  @NonNull
  public static LvItemShopsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemShopsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemShopsHomeBinding>inflateInternal(inflater, R.layout.lv_item_shops_home, null, false, component);
  }

  /**
   * Binds with the default component. The view must be the root of lv_item_shops_home for the cast
   * in the component overload to hold.
   */
  public static LvItemShopsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemShopsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemShopsHomeBinding)bind(component, view, R.layout.lv_item_shops_home);
  }
}
