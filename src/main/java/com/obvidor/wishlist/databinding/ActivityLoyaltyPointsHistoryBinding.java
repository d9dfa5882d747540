/*
 * Holds typed references to the views of the activity_loyalty_points_history layout, among them a
 * SwipeRefreshLayout and the RecyclerView rvLoyaltyHistory, and creates them by inflating that
 * layout or by attaching to a tree inflated from it. Every factory ends in the library's
 * inflateInternal or bind with this layout id. The library then builds the concrete subclass,
 * which feeds each located view through the protected constructor into the public final fields.
 * The empty-state and toolbar sub-layouts are exposed as bindings of their own.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvidor.wishlist.R;

public abstract class ActivityLoyaltyPointsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvailPoints;

  @NonNull
  public final ImageView ivLoyaltyHistory;

  /**
   * Binding for the included empty-state layout; this binding runs its pending bindings during its
   * own rebind.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Toolbar sub-layout binding, built by wrapping its located root view.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linViewTiers;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvLoyaltyHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAvailPoints;

  @NonNull
  public final TextView txtAvailPointsValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewTiers;

  /**
   * _localFieldCount sizes the base class's store of observed fields; the other arguments arrive
   * already cast, in the order the subclass declares them.
   */
  protected ActivityLoyaltyPointsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvailPoints, ImageView ivLoyaltyHistory,
      LayoutEmptyBinding layoutEmpty, LayoutToolbarBinding layoutToolbar,
      LinearLayout linViewTiers, NestedScrollView nestedScrollView, ConstraintLayout rootLayout,
      RecyclerView rvLoyaltyHistory, SwipeRefreshLayout swipeRefreshLayout, TextView txtAvailPoints,
      TextView txtAvailPointsValue, TextView txtTitle, TextView txtViewTiers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvailPoints = clAvailPoints;
    this.ivLoyaltyHistory = ivLoyaltyHistory;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.linViewTiers = linViewTiers;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.rvLoyaltyHistory = rvLoyaltyHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAvailPoints = txtAvailPoints;
    this.txtAvailPointsValue = txtAvailPointsValue;
    this.txtTitle = txtTitle;
    this.txtViewTiers = txtViewTiers;
  }

  /**
   * Uses the library's default DataBindingComponent, which is null unless one was set.
   */
  @NonNull
  public static ActivityLoyaltyPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLoyaltyPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params to the inflated view.
    return ViewDataBinding.<ActivityLoyaltyPointsHistoryBinding>inflateInternal(inflater, R.layout.activity_loyalty_points_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params.
   */
  @NonNull
  public static ActivityLoyaltyPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoyaltyPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoyaltyPointsHistoryBinding>inflateInternal(inflater, R.layout.activity_loyalty_points_history, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityLoyaltyPointsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoyaltyPointsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of activity_loyalty_points_history, since that
    // layout id selects the binding class the library builds.
    return (ActivityLoyaltyPointsHistoryBinding)bind(component, view, R.layout.activity_loyalty_points_history);
  }
}
