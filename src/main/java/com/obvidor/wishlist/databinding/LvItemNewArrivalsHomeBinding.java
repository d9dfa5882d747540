/*
 * Exposes two ImageViews and a RelativeLayout of lv_item_new_arrivals_home, with static methods
 * that inflate the layout or bind to a view already inflated from it. The overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * forms. Those pass R.layout.lv_item_new_arrivals_home to ViewDataBinding, whose subclass supplies
 * the three fields.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

/**
 * No field holds the root view. Use getRoot() to reach it.
 */
public abstract class LvItemNewArrivalsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopsHome;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * The three views must be passed in field order: ivShopsHome, ivWishList, relMain.
   */
  protected LvItemNewArrivalsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopsHome, ImageView ivWishList, RelativeLayout relMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopsHome = ivShopsHome;
    this.ivWishList = ivWishList;
    this.relMain = relMain;
  }

  @NonNull
  public static LvItemNewArrivalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemNewArrivalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. A null root leaves it detached.
    return ViewDataBinding.<LvItemNewArrivalsHomeBinding>inflateInternal(inflater, R.layout.lv_item_new_arrivals_home, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemNewArrivalsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemNewArrivalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<LvItemNewArrivalsHomeBinding>inflateInternal(inflater, R.layout.lv_item_new_arrivals_home, null, false, component);
  }

  public static LvItemNewArrivalsHomeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemNewArrivalsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root inflated from lv_item_new_arrivals_home.
    return (LvItemNewArrivalsHomeBinding)bind(component, view, R.layout.lv_item_new_arrivals_home);
  }
}
