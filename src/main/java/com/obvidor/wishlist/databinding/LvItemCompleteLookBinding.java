/*
 * Exposes the complete-look list row's one image view and four text views as public fields, plus
 * static factories that inflate that row or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which hands
 * R.layout.lv_item_complete_look to ViewDataBinding. A concrete subclass assigns the fields
 * through the protected constructor.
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

public abstract class LvItemCompleteLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompleteLook;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtRegularPrice;

  /**
   * The subclass passes views it has already found in the inflated hierarchy, and their order must
   * match the parameter list. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected LvItemCompleteLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompleteLook, TextView txtBrandName, TextView txtFinalPrice, TextView txtProductName, TextView txtRegularPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompleteLook = ivCompleteLook;
    this.txtBrandName = txtBrandName;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
  }

  @NonNull
  public static LvItemCompleteLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCompleteLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<LvItemCompleteLookBinding>inflateInternal(inflater, R.layout.lv_item_complete_look, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCompleteLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCompleteLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemCompleteLookBinding>inflateInternal(inflater, R.layout.lv_item_complete_look, null, false, component);
  }

  public static LvItemCompleteLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCompleteLookBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemCompleteLookBinding)bind(component, view, R.layout.lv_item_complete_look);
  }
}
