/*
 * Declares the five view handles of the transaction list item: two image views and three text
 * views. It also provides the static factories that inflate R.layout.lv_item_transactions or wrap
 * an existing root of it. Overloads without a component fall back to DataBindingUtil's default
 * component, and the concrete subclass hands the located views to the protected constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDebit;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive in the order the subclass located them; _localFieldCount is the number of
   * observable slots to reserve, and the subclass passes 0.
   */
  protected LvItemTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ImageView imgDebit, TextView txtAmount, TextView txtDate, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgDebit = imgDebit;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the tree becomes root's child only when attachToRoot is true.
    return ViewDataBinding.<LvItemTransactionsBinding>inflateInternal(inflater, R.layout.lv_item_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root and false; component may be null.
    return ViewDataBinding.<LvItemTransactionsBinding>inflateInternal(inflater, R.layout.lv_item_transactions, null, false, component);
  }

  public static LvItemTransactionsBinding bind(@NonNull View view) {
    // Expects the root of an inflated lv_item_transactions tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, and its result is cast to this type.
    return (LvItemTransactionsBinding)bind(component, view, R.layout.lv_item_transactions);
  }
}
