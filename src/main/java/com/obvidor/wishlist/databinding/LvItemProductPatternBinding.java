/*
 * Exposes the views of the lv_item_product_pattern layout as final fields and provides static
 * factories that inflate that layout or bind a view tree built from it. It mirrors the grid
 * binding's shape: the included spinner is held as the nested binding layoutSpinnerPattern, and it
 * adds myVideoPattern, a CustomSimpleVideoView from the app's helper package. Every other field
 * name carries the Pattern suffix, so code written against the grid binding's field names does not
 * compile against this type. Creation goes through the data binding runtime, which returns a
 * concrete subclass whose constructor passes the found views in here.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.CustomSimpleVideoView;

public abstract class LvItemProductPatternBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMainHolder;

  @NonNull
  public final ImageView ivProductPattern;

  /**
   * Typed TextView, unlike the ImageView fields around it, so casting it to ImageView throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivSalePattern;

  @NonNull
  public final ImageView ivWishlistPattern;

  /**
   * Nested binding for the included spinner; reach its views and pending state through this
   * object, not through this binding's own fields.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinnerPattern;

  @NonNull
  public final LinearLayout linPricePattern;

  /**
   * The only field here with the app's own view type rather than a platform or AndroidX one.
   */
  @NonNull
  public final CustomSimpleVideoView myVideoPattern;

  @NonNull
  public final RelativeLayout relBadgePattern;

  @NonNull
  public final RelativeLayout relDetailsPattern;

  @NonNull
  public final RelativeLayout relExclusivePattern;

  @NonNull
  public final RelativeLayout relMainHolderPattern;

  @NonNull
  public final RelativeLayout relSoldOutPattern;

  @NonNull
  public final TextView txtAvailableSizesPattern;

  @NonNull
  public final TextView txtBadgePattern;

  @NonNull
  public final TextView txtDescriptionPattern;

  @NonNull
  public final TextView txtExclusivePattern;

  @NonNull
  public final TextView txtFinalPricePattern;

  @NonNull
  public final TextView txtRegularPricePattern;

  @NonNull
  public final TextView txtSoldOutPattern;

  @NonNull
  public final TextView txtTagPattern;

  @NonNull
  public final TextView txtTitlePattern;

  /**
   * Takes views already located by the subclass, in exactly this order and one per field;
   * _localFieldCount is handed to the base class, which sizes its observed-field tracking from it.
   */
  protected LvItemProductPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMainHolder, ImageView ivProductPattern, TextView ivSalePattern,
      ImageView ivWishlistPattern, LayoutCommonSpinnerBinding layoutSpinnerPattern,
      LinearLayout linPricePattern, CustomSimpleVideoView myVideoPattern,
      RelativeLayout relBadgePattern, RelativeLayout relDetailsPattern,
      RelativeLayout relExclusivePattern, RelativeLayout relMainHolderPattern,
      RelativeLayout relSoldOutPattern, TextView txtAvailableSizesPattern,
      TextView txtBadgePattern, TextView txtDescriptionPattern, TextView txtExclusivePattern,
      TextView txtFinalPricePattern, TextView txtRegularPricePattern, TextView txtSoldOutPattern,
      TextView txtTagPattern, TextView txtTitlePattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainHolder = cvMainHolder;
    this.ivProductPattern = ivProductPattern;
    this.ivSalePattern = ivSalePattern;
    this.ivWishlistPattern = ivWishlistPattern;
    this.layoutSpinnerPattern = layoutSpinnerPattern;
    this.linPricePattern = linPricePattern;
    this.myVideoPattern = myVideoPattern;
    this.relBadgePattern = relBadgePattern;
    this.relDetailsPattern = relDetailsPattern;
    this.relExclusivePattern = relExclusivePattern;
    this.relMainHolderPattern = relMainHolderPattern;
    this.relSoldOutPattern = relSoldOutPattern;
    this.txtAvailableSizesPattern = txtAvailableSizesPattern;
    this.txtBadgePattern = txtBadgePattern;
    this.txtDescriptionPattern = txtDescriptionPattern;
    this.txtExclusivePattern = txtExclusivePattern;
    this.txtFinalPricePattern = txtFinalPricePattern;
    this.txtRegularPricePattern = txtRegularPricePattern;
    this.txtSoldOutPattern = txtSoldOutPattern;
    this.txtTagPattern = txtTagPattern;
    this.txtTitlePattern = txtTitlePattern;
  }

  @NonNull
  public static LvItemProductPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lv_item_product_pattern, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LvItemProductPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root so its layout params apply; with attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<LvItemProductPatternBinding>inflateInternal(inflater, R.layout.lv_item_product_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemProductPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is neither attached nor given layout params by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lv_item_product_pattern, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LvItemProductPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument overload but with a caller-chosen component.
    return ViewDataBinding.<LvItemProductPatternBinding>inflateInternal(inflater, R.layout.lv_item_product_pattern, null, false, component);
  }

  /**
   * For a view already inflated from lv_item_product_pattern, looked up with the default
   * component.
   */
  public static LvItemProductPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LvItemProductPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout's id, so view must be the root of that layout for the
    // cast to hold.
    return (LvItemProductPatternBinding)bind(component, view, R.layout.lv_item_product_pattern);
  }
}
