/*
 * Exposes the ivProduct ImageView and the relMainHolder RelativeLayout of the
 * lv_item_checkout_list layout, along with static inflate and bind entry points. Each overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and forwards it to a
 * deprecated overload. Only those deprecated overloads pass R.layout.lv_item_checkout_list to
 * ViewDataBinding, so the layout id lives in three calls.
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

public abstract class LvItemCheckoutListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout relMainHolder;

  /**
   * Receives views that a subclass has already found, in the order of the fields, and only stores
   * them.
   */
  protected LvItemCheckoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, RelativeLayout relMainHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.relMainHolder = relMainHolder;
  }

  /**
   * attachToRoot true adds the row to root; false lets root supply layout parameters without
   * attaching the row.
   */
  @NonNull
  public static LvItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemCheckoutListBinding>inflateInternal(inflater, R.layout.lv_item_checkout_list, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LvItemCheckoutListBinding>inflateInternal(inflater, R.layout.lv_item_checkout_list, null, false, component);
  }

  /**
   * The view must be the root of an lv_item_checkout_list layout, since that is the id it is bound
   * against.
   */
  public static LvItemCheckoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCheckoutListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemCheckoutListBinding)bind(component, view, R.layout.lv_item_checkout_list);
  }
}
