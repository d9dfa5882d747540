/*
 * Declares the view handles of the story shop-the-look list item and the static ways to get an
 * instance. Callers can either inflate a new tree from R.layout.lv_item_story_shop_the_look or
 * attach to an existing root. Each overload without a component argument passes DataBindingUtil's
 * default component to its counterpart. The concrete subclass locates the views and fills these
 * final fields through the protected constructor.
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

public abstract class LvItemStoryShopTheLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView ivSalePattern;

  @NonNull
  public final ImageView ivWishList;

  /**
   * This is the binding of an included layout, not a View. Its own views are reached through it,
   * and the subclass chains its rebinds into this binding's pass.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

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
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observable slots to track; the shown subclass passes 1 for the included binding.
   */
  protected LvItemStoryShopTheLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView ivSalePattern, ImageView ivWishList, LayoutCommonSpinnerBinding layoutSpinner, RelativeLayout relMainHolder, TextView txtBrandName, TextView txtFinalPrice, TextView txtProductName, TextView txtRegularPrice, TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.ivSalePattern = ivSalePattern;
    this.ivWishList = ivWishList;
    this.layoutSpinner = layoutSpinner;
    this.relMainHolder = relMainHolder;
    this.txtBrandName = txtBrandName;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
    this.txtTag = txtTag;
  }

  @NonNull
  public static LvItemStoryShopTheLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemStoryShopTheLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree, which is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LvItemStoryShopTheLookBinding>inflateInternal(inflater, R.layout.lv_item_story_shop_the_look, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemStoryShopTheLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the new root is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemStoryShopTheLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the same as the no-parent overload above; component may be null.
    return ViewDataBinding.<LvItemStoryShopTheLookBinding>inflateInternal(inflater, R.layout.lv_item_story_shop_the_look, null, false, component);
  }

  public static LvItemStoryShopTheLookBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated lv_item_story_shop_the_look tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemStoryShopTheLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, and its result is cast down to this type.
    return (LvItemStoryShopTheLookBinding)bind(component, view, R.layout.lv_item_story_shop_the_look);
  }
}
