/*
 * Gives typed fields for all fifteen views with ids in the lv_item_checkout layout: one ImageView,
 * two LinearLayouts, two RelativeLayouts, nine TextViews and one plain View. It also provides the
 * static inflate and bind entry points for that layout. The overloads without a component obtain
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass
 * R.layout.lv_item_checkout to ViewDataBinding. A subclass finds the views and hands them to the
 * protected constructor, which stores them and does nothing else. No variable setters are
 * declared, so callers set content on the views directly.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout linColor;

  @NonNull
  public final LinearLayout linSize;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final RelativeLayout relProductInfo;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtLabelColor;

  @NonNull
  public final TextView txtLabelSize;

  @NonNull
  public final TextView txtPreOrder;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final View viewItemDivLine;

  /**
   * Arguments follow the field order, and several share a type (two LinearLayouts, two
   * RelativeLayouts, nine TextViews), so a swapped pair still compiles but wires the wrong view to
   * a field.
   */
  protected LvItemCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, LinearLayout linColor, LinearLayout linSize, RelativeLayout relMainHolder, RelativeLayout relProductInfo, TextView txtBrandName, TextView txtColor, TextView txtFinalPrice, TextView txtLabelColor, TextView txtLabelSize, TextView txtPreOrder, TextView txtProductName, TextView txtQty, TextView txtSize, View viewItemDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.linColor = linColor;
    this.linSize = linSize;
    this.relMainHolder = relMainHolder;
    this.relProductInfo = relProductInfo;
    this.txtBrandName = txtBrandName;
    this.txtColor = txtColor;
    this.txtFinalPrice = txtFinalPrice;
    this.txtLabelColor = txtLabelColor;
    this.txtLabelSize = txtLabelSize;
    this.txtPreOrder = txtPreOrder;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtSize = txtSize;
    this.viewItemDivLine = viewItemDivLine;
  }

  /**
   * attachToRoot true adds the inflated row to root; false uses root only for layout parameters,
   * and the caller attaches the view later.
   */
  @NonNull
  public static LvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to ViewDataBinding together with the layout id, and a null component
   * is allowed.
   */
  @Deprecated
  @NonNull
  public static LvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemCheckoutBinding>inflateInternal(inflater, R.layout.lv_item_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row that has no parent layout parameters.
    return ViewDataBinding.<LvItemCheckoutBinding>inflateInternal(inflater, R.layout.lv_item_checkout, null, false, component);
  }

  /**
   * The view must be the root of an lv_item_checkout layout, since that layout id is what the
   * deprecated overload binds against.
   */
  public static LvItemCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemCheckoutBinding)bind(component, view, R.layout.lv_item_checkout);
  }
}
