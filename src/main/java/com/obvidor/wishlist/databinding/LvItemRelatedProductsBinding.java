/*
 * Holds the two images, the RelativeLayout container and the five text views of the
 * lv_item_related_products layout, all as final non-null fields. Its static factories create the
 * binding by inflating that layout or by attaching to an already inflated root. Each overload
 * without a component argument passes DataBindingUtil's default component. The result is produced
 * by ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemRelatedProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddToWishList;

  @NonNull
  public final ImageView ivRelatedProducts;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtRegularPrice;

  @NonNull
  public final TextView txtTag;

  /**
   * The argument order must match the casts in the concrete subclass, which reads the views from
   * mapBindings slots 1 to 8 in this same order. Swapping two parameters of the same type would
   * compile but bind the wrong views.
   */
  protected LvItemRelatedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddToWishList, ImageView ivRelatedProducts, RelativeLayout relMainHolder, TextView txtBrandName, TextView txtFinalPrice, TextView txtProductName, TextView txtRegularPrice, TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddToWishList = ivAddToWishList;
    this.ivRelatedProducts = ivRelatedProducts;
    this.relMainHolder = relMainHolder;
    this.txtBrandName = txtBrandName;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
    this.txtTag = txtTag;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component. attachToRoot
   * decides whether the inflated root is added to root.
   */
  @NonNull
  public static LvItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemRelatedProductsBinding>inflateInternal(inflater, R.layout.lv_item_related_products, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached (null parent, attachToRoot false) with the given component.
   */
  @Deprecated
  @NonNull
  public static LvItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemRelatedProductsBinding>inflateInternal(inflater, R.layout.lv_item_related_products, null, false, component);
  }

  public static LvItemRelatedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of lv_item_related_products, because the binding is
   * looked up by that layout id.
   */
  @Deprecated
  public static LvItemRelatedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemRelatedProductsBinding)bind(component, view, R.layout.lv_item_related_products);
  }
}
