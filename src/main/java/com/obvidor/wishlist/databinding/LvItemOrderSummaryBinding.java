/*
 * Exposes the item list RecyclerView and the items-ordered TextView of the order summary row as
 * final fields. Static factories inflate the lv_item_order_summary layout or bind to an existing
 * view of it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated variants, which call into ViewDataBinding.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class LvItemOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView txtItemsOrdered;

  /**
   * The two views arrive already found by the subclass, and this constructor only stores them.
   */
  protected LvItemOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemList, TextView txtItemsOrdered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemList = rvItemList;
    this.txtItemsOrdered = txtItemsOrdered;
  }

  @NonNull
  public static LvItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row under root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<LvItemOrderSummaryBinding>inflateInternal(inflater, R.layout.lv_item_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave it to the caller to place the returned root view.
    return ViewDataBinding.<LvItemOrderSummaryBinding>inflateInternal(inflater, R.layout.lv_item_order_summary, null, false, component);
  }

  public static LvItemOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // This is only valid for views inflated from lv_item_order_summary, since the result is cast
    // to this type.
    return (LvItemOrderSummaryBinding)bind(component, view, R.layout.lv_item_order_summary);
  }
}
