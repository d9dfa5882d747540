/*
 * Gives typed access to the loyalty benefits list item layout, which exposes no views by id,
 * through static factories that inflate it or bind to an existing view. The no-component overloads
 * fetch DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. Those pass
 * R.layout.lv_item_loyalty_benefits to ViewDataBinding.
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

public abstract class LvItemLoyaltyBenefitsBinding extends ViewDataBinding {
  protected LvItemLoyaltyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LvItemLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated layout becomes a child of root.
    return ViewDataBinding.<LvItemLoyaltyBenefitsBinding>inflateInternal(inflater, R.layout.lv_item_loyalty_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller attaches the result.
    return ViewDataBinding.<LvItemLoyaltyBenefitsBinding>inflateInternal(inflater, R.layout.lv_item_loyalty_benefits, null, false, component);
  }

  public static LvItemLoyaltyBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemLoyaltyBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout.
    return (LvItemLoyaltyBenefitsBinding)bind(component, view, R.layout.lv_item_loyalty_benefits);
  }
}
