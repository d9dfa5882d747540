/*
 * Gives typed access to the tier list item layout, which exposes no child views by id, only its
 * root. The static inflate overloads create a new tree from R.layout.lv_item_tier, and the bind
 * overloads attach to an existing one. Each overload without a component uses DataBindingUtil's
 * default component.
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

public abstract class LvItemTierBinding extends ViewDataBinding {
  /**
   * Only the base state is set; the subclass passes 0 observable fields.
   */
  protected LvItemTierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LvItemTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<LvItemTierBinding>inflateInternal(inflater, R.layout.lv_item_tier, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false; component may be null.
    return ViewDataBinding.<LvItemTierBinding>inflateInternal(inflater, R.layout.lv_item_tier, null, false, component);
  }

  public static LvItemTierBinding bind(@NonNull View view) {
    // The view must be the root of an inflated lv_item_tier tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemTierBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and its result is cast to this type.
    return (LvItemTierBinding)bind(component, view, R.layout.lv_item_tier);
  }
}
