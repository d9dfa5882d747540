/*
 * Exposes the views of the lv_item_loyalty_history layout as typed fields, with static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart that takes one. That counterpart hands R.layout.lv_item_loyalty_history to
 * ViewDataBinding, and the concrete subclass fills the fields through the protected constructor.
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

/**
 * The class is abstract because dirty tracking and executeBindings live in the subclass, so
 * callers get instances only from inflate or bind.
 */
public abstract class LvItemLoyaltyHistoryBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it keeps pointing at the same view for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTier;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * The view arguments arrive in a fixed order that the subclass's casts must match.
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected LvItemLoyaltyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView txtSubTitle, TextView txtTier, TextView txtTitle, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.txtSubTitle = txtSubTitle;
    this.txtTier = txtTier;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @NonNull
  public static LvItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When root is null, no parent layout
    // params are applied.
    return ViewDataBinding.<LvItemLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.lv_item_loyalty_history, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is detached and has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<LvItemLoyaltyHistoryBinding>inflateInternal(inflater, R.layout.lv_item_loyalty_history, null, false, component);
  }

  public static LvItemLoyaltyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemLoyaltyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from lv_item_loyalty_history.
    return (LvItemLoyaltyHistoryBinding)bind(component, view, R.layout.lv_item_loyalty_history);
  }
}
