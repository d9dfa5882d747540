/*
 * Gives typed access to the country skeleton list item layout, which exposes no views by id,
 * through static factories that inflate it or attach to an existing view. The no-component
 * overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones.
 * Those pass R.layout.lv_item_country_skeleton to ViewDataBinding, and the constructor only
 * forwards to the base class.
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

public abstract class LvItemCountrySkeletonBinding extends ViewDataBinding {
  protected LvItemCountrySkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LvItemCountrySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCountrySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<LvItemCountrySkeletonBinding>inflateInternal(inflater, R.layout.lv_item_country_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCountrySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCountrySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemCountrySkeletonBinding>inflateInternal(inflater, R.layout.lv_item_country_skeleton, null, false, component);
  }

  public static LvItemCountrySkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCountrySkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (LvItemCountrySkeletonBinding)bind(component, view, R.layout.lv_item_country_skeleton);
  }
}
