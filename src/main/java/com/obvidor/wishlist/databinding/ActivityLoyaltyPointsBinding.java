/*
 * Holds typed references to the views of the activity_loyalty_points layout and creates them,
 * either by inflating that layout or by attaching to a view tree already inflated from it. Every
 * inflate and bind entry point ends in the data-binding library's inflateInternal or bind with
 * this layout id. The library then builds the concrete subclass, which passes each located view
 * through the protected constructor into the public final fields. The empty-state and toolbar
 * sub-layouts are exposed as binding objects of their own, so callers reach their widgets through
 * layoutEmpty and layoutToolbar.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

/**
 * Abstract so that the library can create the concrete binding, which owns dirty tracking and
 * rebinding; callers depend only on these fields and the static factories.
 */
public abstract class ActivityLoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvailPoints;

  @NonNull
  public final ConstraintLayout clHowItWorks;

  @NonNull
  public final ConstraintLayout clTiers;

  @NonNull
  public final ImageView ivLoyaltyHistory;

  /**
   * Binding of the included empty-state layout; its pending bindings run as part of this binding's
   * own rebind.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Binding of the toolbar sub-layout, made by wrapping its located root view instead of being
   * created during inflation.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linBenefits;

  @NonNull
  public final LinearLayout linGetMorePts;

  @NonNull
  public final LinearLayout linSpendEarn;

  @NonNull
  public final LinearLayout linTierHowItWorks;

  @NonNull
  public final LinearLayout linTiers;

  @NonNull
  public final LinearLayout linViewHistory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressHowItWorks;

  /**
   * Distinct from the layout's outermost view, which the concrete binding keeps privately; this
   * one is found by its id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHowItWorks;

  @NonNull
  public final TextView txtAvailPoints;

  @NonNull
  public final TextView txtAvailPointsValue;

  @NonNull
  public final TextView txtBenefits;

  @NonNull
  public final TextView txtCurrentTier;

  @NonNull
  public final TextView txtCurrentTierValue;

  @NonNull
  public final TextView txtHowItWorks;

  @NonNull
  public final TextView txtMorePointsToUnlock;

  @NonNull
  public final TextView txtSpendEarn;

  @NonNull
  public final TextView txtTierPoints;

  @NonNull
  public final TextView txtTierStatus;

  @NonNull
  public final TextView txtViewHistory;

  @NonNull
  public final View viewRightTier;

  @NonNull
  public final View viewTier;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the base class
   * sizes its listener storage from it; the views arrive already cast, in the order the subclass
   * located them.
   */
  protected ActivityLoyaltyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAvailPoints, ConstraintLayout clHowItWorks, ConstraintLayout clTiers,
      ImageView ivLoyaltyHistory, LayoutEmptyBinding layoutEmpty, LayoutToolbarBinding layoutToolbar,
      LinearLayout linBenefits, LinearLayout linGetMorePts, LinearLayout linSpendEarn,
      LinearLayout linTierHowItWorks, LinearLayout linTiers, LinearLayout linViewHistory,
      NestedScrollView nestedScrollView, ProgressBar progressHowItWorks,
      ConstraintLayout rootLayout, RecyclerView rvHowItWorks, TextView txtAvailPoints,
      TextView txtAvailPointsValue, TextView txtBenefits, TextView txtCurrentTier,
      TextView txtCurrentTierValue, TextView txtHowItWorks, TextView txtMorePointsToUnlock,
      TextView txtSpendEarn, TextView txtTierPoints, TextView txtTierStatus,
      TextView txtViewHistory, View viewRightTier, View viewTier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvailPoints = clAvailPoints;
    this.clHowItWorks = clHowItWorks;
    this.clTiers = clTiers;
    this.ivLoyaltyHistory = ivLoyaltyHistory;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.linBenefits = linBenefits;
    this.linGetMorePts = linGetMorePts;
    this.linSpendEarn = linSpendEarn;
    this.linTierHowItWorks = linTierHowItWorks;
    this.linTiers = linTiers;
    this.linViewHistory = linViewHistory;
    this.nestedScrollView = nestedScrollView;
    this.progressHowItWorks = progressHowItWorks;
    this.rootLayout = rootLayout;
    this.rvHowItWorks = rvHowItWorks;
    this.txtAvailPoints = txtAvailPoints;
    this.txtAvailPointsValue = txtAvailPointsValue;
    this.txtBenefits = txtBenefits;
    this.txtCurrentTier = txtCurrentTier;
    this.txtCurrentTierValue = txtCurrentTierValue;
    this.txtHowItWorks = txtHowItWorks;
    this.txtMorePointsToUnlock = txtMorePointsToUnlock;
    this.txtSpendEarn = txtSpendEarn;
    this.txtTierPoints = txtTierPoints;
    this.txtTierStatus = txtTierStatus;
    this.txtViewHistory = txtViewHistory;
    this.viewRightTier = viewRightTier;
    this.viewTier = viewTier;
  }

  /**
   * Uses whatever DataBindingComponent the library holds as its default, which is null unless one
   * was set.
   */
  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params, and the
    // returned root is not yet attached.
    return ViewDataBinding.<ActivityLoyaltyPointsBinding>inflateInternal(inflater, R.layout.activity_loyalty_points, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoyaltyPointsBinding>inflateInternal(inflater, R.layout.activity_loyalty_points, null, false, component);
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding bind(@NonNull View view) {
    // For a view tree the caller has already inflated from this layout, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoyaltyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_loyalty_points, because that layout id
    // decides which binding class the library builds.
    return (ActivityLoyaltyPointsBinding)bind(component, view, R.layout.activity_loyalty_points);
  }
}
