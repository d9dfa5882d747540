/*
 * Exposes the root ConstraintLayout, a TextView and a plain View of
 * lv_item_loyalty_how_it_works_tab, with static methods that inflate that layout or bind to an
 * existing tree of it. The component-less overloads fetch DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take a component. Those pass the layout id to ViewDataBinding,
 * which yields the concrete subclass that fills these fields.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemLoyaltyHowItWorksTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtName;

  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSelected;

  /**
   * The subclass must pass the three views in this order: root, txtName, viewSelected.
   */
  protected LvItemLoyaltyHowItWorksTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView txtName, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.txtName = txtName;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static LvItemLoyaltyHowItWorksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemLoyaltyHowItWorksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree.
    return ViewDataBinding.<LvItemLoyaltyHowItWorksTabBinding>inflateInternal(inflater, R.layout.lv_item_loyalty_how_it_works_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemLoyaltyHowItWorksTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemLoyaltyHowItWorksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<LvItemLoyaltyHowItWorksTabBinding>inflateInternal(inflater, R.layout.lv_item_loyalty_how_it_works_tab, null, false, component);
  }

  public static LvItemLoyaltyHowItWorksTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemLoyaltyHowItWorksTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the cast fails.
    return (LvItemLoyaltyHowItWorksTabBinding)bind(component, view, R.layout.lv_item_loyalty_how_it_works_tab);
  }
}
