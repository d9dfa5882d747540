/*
 * Typed access to the views of layout lv_item_order_summary_product_list: an ImageView, three
 * LinearLayouts, nine TextViews and one plain View. Each is kept in a public final field set by
 * the protected constructor. Static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree that is already built. The
 * overloads lacking a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones that take it.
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

public abstract class LvItemOrderSummaryProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout linAttributeSet;

  @NonNull
  public final LinearLayout linColor;

  @NonNull
  public final LinearLayout linSize;

  @NonNull
  public final TextView txtBrand;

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

  /**
   * Typed only as View, so callers get just the base View methods, such as setVisibility.
   */
  @NonNull
  public final View viewItemDivLine;

  /**
   * The 14 views come in field-name order; _localFieldCount is how many observables a subclass
   * tracks.
   */
  protected LvItemOrderSummaryProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProduct, LinearLayout linAttributeSet,
      LinearLayout linColor, LinearLayout linSize, TextView txtBrand, TextView txtColor,
      TextView txtFinalPrice, TextView txtLabelColor, TextView txtLabelSize, TextView txtPreOrder,
      TextView txtProductName, TextView txtQty, TextView txtSize, View viewItemDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.linAttributeSet = linAttributeSet;
    this.linColor = linColor;
    this.linSize = linSize;
    this.txtBrand = txtBrand;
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

  @NonNull
  public static LvItemOrderSummaryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false and a non-null root,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemOrderSummaryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemOrderSummaryProductListBinding>inflateInternal(inflater, R.layout.lv_item_order_summary_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemOrderSummaryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemOrderSummaryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so nothing is added to a container here.
    return ViewDataBinding.<LvItemOrderSummaryProductListBinding>inflateInternal(inflater, R.layout.lv_item_order_summary_product_list, null, false, component);
  }

  public static LvItemOrderSummaryProductListBinding bind(@NonNull View view) {
    // Looks up the default component, then binds through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemOrderSummaryProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding by this layout id, and the cast expects the view to come
    // from this layout.
    return (LvItemOrderSummaryProductListBinding)bind(component, view, R.layout.lv_item_order_summary_product_list);
  }
}
