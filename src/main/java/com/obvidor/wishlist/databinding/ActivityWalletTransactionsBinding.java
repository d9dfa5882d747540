/*
 * Declares the typed view handles for the wallet transactions layout and the static ways to obtain
 * them. Each inflate overload ends in inflateInternal with R.layout.activity_wallet_transactions.
 * Each bind overload hands an already inflated view to ViewDataBinding.bind with the same layout
 * id. A concrete subclass then fills the final fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityWalletTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The layout's root view; the shown subclass passes slot 0 of its mapped array here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCreditValue;

  /**
   * Typed as plain View rather than TextView, so text methods need a cast.
   */
  @NonNull
  public final View txtHeader;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtRedeem;

  /**
   * Parameters arrive in the order the subclass passes them. _localFieldCount is the number of
   * observed fields, and the shown subclass passes 0.
   */
  protected ActivityWalletTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, NestedScrollView nestedScrollView, ConstraintLayout rootLayout, RecyclerView rvTransactions, SwipeRefreshLayout swipeRefreshLayout, TextView txtCreditValue, View txtHeader, TextView txtNoData, TextView txtRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.rvTransactions = rvTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCreditValue = txtCreditValue;
    this.txtHeader = txtHeader;
    this.txtNoData = txtNoData;
    this.txtRedeem = txtRedeem;
  }

  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletTransactionsBinding>inflateInternal(inflater, R.layout.activity_wallet_transactions, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent's layout params are applied to
   * the root.
   */
  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletTransactionsBinding>inflateInternal(inflater, R.layout.activity_wallet_transactions, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wallet_transactions. The cast in the two-argument
   * overload holds only for a view from that layout.
   */
  public static ActivityWalletTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletTransactionsBinding)bind(component, view, R.layout.activity_wallet_transactions);
  }
}
