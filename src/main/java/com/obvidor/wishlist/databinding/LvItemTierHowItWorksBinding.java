/*
 * Gives typed access to the tier "how it works" list item, which exposes only its root view. The
 * static inflate overloads build the tree from R.layout.lv_item_tier_how_it_works, and the bind
 * overloads wrap an existing root. Overloads without a component use DataBindingUtil's default
 * component and delegate to the variant that takes one.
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

public abstract class LvItemTierHowItWorksBinding extends ViewDataBinding {
  /**
   * No view fields are set; the subclass passes 0 for the observable field count.
   */
  protected LvItemTierHowItWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LvItemTierHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemTierHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<LvItemTierHowItWorksBinding>inflateInternal(inflater, R.layout.lv_item_tier_how_it_works, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemTierHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemTierHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root and false; component may be null.
    return ViewDataBinding.<LvItemTierHowItWorksBinding>inflateInternal(inflater, R.layout.lv_item_tier_how_it_works, null, false, component);
  }

  public static LvItemTierHowItWorksBinding bind(@NonNull View view) {
    // Expects the root view of an inflated lv_item_tier_how_it_works tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemTierHowItWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and its result is cast to this type.
    return (LvItemTierHowItWorksBinding)bind(component, view, R.layout.lv_item_tier_how_it_works);
  }
}
