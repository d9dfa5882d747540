/*
 * Gives the loyalty introduction screen a typed join button and a nested binding for the included
 * toolbar. Static factories either inflate activity_loyalty_introduction or attach to a view that
 * is already inflated. Each overload without a component forwards the default component to a
 * deprecated overload, which calls the library with this layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityLoyaltyIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoinUs;

  /**
   * A binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The subclass passes the button from slot 1 and the toolbar binding built from slot 2, in this
   * order.
   */
  protected ActivityLoyaltyIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoinUs, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinUs = btnJoinUs;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityLoyaltyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoyaltyIntroductionBinding>inflateInternal(inflater, R.layout.activity_loyalty_introduction, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityLoyaltyIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoyaltyIntroductionBinding>inflateInternal(inflater, R.layout.activity_loyalty_introduction, null, false, component);
  }

  public static ActivityLoyaltyIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library returns a binding for this layout id, which the cast narrows.
   */
  @Deprecated
  public static ActivityLoyaltyIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoyaltyIntroductionBinding)bind(component, view, R.layout.activity_loyalty_introduction);
  }
}
