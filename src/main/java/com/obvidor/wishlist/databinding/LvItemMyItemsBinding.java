/*
 * Holds typed references to the image, the LinearLayout and the seven TextViews of
 * lv_item_my_items, plus static ways to inflate that layout or wrap an already inflated copy. The
 * overloads without a component obtain DataBindingUtil.getDefaultComponent() and call the ones
 * with a component. Those pass R.layout.lv_item_my_items to ViewDataBinding, and the returned
 * subclass supplies every field through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

/**
 * The root view of this layout has no field here, so a caller reaches it through getRoot().
 */
public abstract class LvItemMyItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * A container typed as LinearLayout, which may hold txtColorSize or other views of the row.
   */
  @NonNull
  public final LinearLayout linColorSize;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtColorSize;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtQtyPlus;

  @NonNull
  public final TextView txtSpecialSavings;

  /**
   * There are nine view arguments, in the same order as the fields. The subclass must cast its
   * array slots in exactly this sequence.
   */
  protected LvItemMyItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, LinearLayout linColorSize, TextView txtBrandName, TextView txtColorSize, TextView txtFinalPrice, TextView txtProductName, TextView txtQty, TextView txtQtyPlus, TextView txtSpecialSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.linColorSize = linColorSize;
    this.txtBrandName = txtBrandName;
    this.txtColorSize = txtColorSize;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtQtyPlus = txtQtyPlus;
    this.txtSpecialSavings = txtSpecialSavings;
  }

  @NonNull
  public static LvItemMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. Adapters usually pass false and let the
    // list attach it.
    return ViewDataBinding.<LvItemMyItemsBinding>inflateInternal(inflater, R.layout.lv_item_my_items, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemMyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root's layout params from the file are not applied.
    return ViewDataBinding.<LvItemMyItemsBinding>inflateInternal(inflater, R.layout.lv_item_my_items, null, false, component);
  }

  public static LvItemMyItemsBinding bind(@NonNull View view) {
    // Passes the default component and otherwise behaves the same as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemMyItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an lv_item_my_items tree, or the cast fails.
    return (LvItemMyItemsBinding)bind(component, view, R.layout.lv_item_my_items);
  }
}
