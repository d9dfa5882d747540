/*
 * Holds final references to the three views of the lv_item_product_color layout: an image, a
 * ConstraintLayout and a text label. Its static factories either inflate that layout or attach to
 * a view that is already inflated. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil's default component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemProductColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtName;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree. The
   * local field count goes straight to ViewDataBinding, which sizes its per-field observer slots
   * from it.
   */
  protected LvItemProductColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor, ConstraintLayout rootLayout, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
  }

  @NonNull
  public static LvItemProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemProductColorBinding>inflateInternal(inflater, R.layout.lv_item_product_color, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root comes back detached, and the caller
   * must add it to a container.
   */
  @NonNull
  public static LvItemProductColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemProductColorBinding>inflateInternal(inflater, R.layout.lv_item_product_color, null, false, component);
  }

  public static LvItemProductColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemProductColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of lv_item_product_color, because the binding is
    // resolved by that layout id.
    return (LvItemProductColorBinding)bind(component, view, R.layout.lv_item_product_color);
  }
}
