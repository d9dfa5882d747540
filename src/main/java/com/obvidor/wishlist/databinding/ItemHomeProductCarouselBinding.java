/*
 * Gives typed access to the views of the item_home_product_carousel layout, including the binding
 * of an included layout_common_spinner layout. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.item_home_product_carousel. The bind overloads
 * wrap a view already inflated from that layout. Either way, a concrete subclass fills every final
 * field through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their @Deprecated counterparts.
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

public abstract class ItemHomeProductCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * Holds a binding object, not a view, so the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final LinearLayout linPrice;

  /**
   * This field holds the layout's root view, while relMainHolder below is a RelativeLayout found
   * by id inside it.
   */
  @NonNull
  public final View relMain;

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

  /**
   * Only subclasses call this. The included binding arrives already built and is stored like the
   * views. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemHomeProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, LayoutCommonSpinnerBinding layoutSpinner, LinearLayout linPrice, View relMain, RelativeLayout relMainHolder, TextView txtBrandName, TextView txtFinalPrice, TextView txtProductName, TextView txtRegularPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.layoutSpinner = layoutSpinner;
    this.linPrice = linPrice;
    this.relMain = relMain;
    this.relMainHolder = relMainHolder;
    this.txtBrandName = txtBrandName;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
  }

  @NonNull
  public static ItemHomeProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductCarouselBinding>inflateInternal(inflater, R.layout.item_home_product_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root with no parent layout parameters.
    return ViewDataBinding.<ItemHomeProductCarouselBinding>inflateInternal(inflater, R.layout.item_home_product_carousel, null, false, component);
  }

  public static ItemHomeProductCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProductCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_home_product_carousel layout.
    return (ItemHomeProductCarouselBinding)bind(component, view, R.layout.item_home_product_carousel);
  }
}
