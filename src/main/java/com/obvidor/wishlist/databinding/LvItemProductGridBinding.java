/*
 * Exposes each view of the lv_item_product_grid layout as a final field and provides static
 * factories that create or attach a binding for it. The inflate overloads inflate the layout
 * fresh, and the bind overloads wrap a view tree that already exists. Both paths go through the
 * data binding runtime, which builds a concrete subclass whose constructor finds the views and
 * passes them to the protected constructor here. The included spinner layout is held as its own
 * nested binding, so its views are reached through layoutSpinner rather than directly.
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

public abstract class LvItemProductGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMainHolder;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView ivSale;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RelativeLayout relBadge;

  @NonNull
  public final RelativeLayout relDetails;

  @NonNull
  public final RelativeLayout relExclusive;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final RelativeLayout relSoldOut;

  @NonNull
  public final TextView txtAvailableSizes;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionDummy;

  @NonNull
  public final TextView txtExclusive;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtRegularPrice;

  @NonNull
  public final TextView txtSoldOut;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses pass views already found in the inflated tree, in exactly this parameter order, one
   * per field; _localFieldCount tells the base class how many observed fields the subclass tracks,
   * which the grid implementation sets to 1 for the spinner binding.
   */
  protected LvItemProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMainHolder, ImageView ivProduct, TextView ivSale, ImageView ivWishlist,
      LayoutCommonSpinnerBinding layoutSpinner, LinearLayout linPrice, RelativeLayout relBadge,
      RelativeLayout relDetails, RelativeLayout relExclusive, RelativeLayout relMainHolder,
      RelativeLayout relSoldOut, TextView txtAvailableSizes, TextView txtBadge,
      TextView txtDescription, TextView txtDescriptionDummy, TextView txtExclusive,
      TextView txtFinalPrice, TextView txtRegularPrice, TextView txtSoldOut, TextView txtTag,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainHolder = cvMainHolder;
    this.ivProduct = ivProduct;
    this.ivSale = ivSale;
    this.ivWishlist = ivWishlist;
    this.layoutSpinner = layoutSpinner;
    this.linPrice = linPrice;
    this.relBadge = relBadge;
    this.relDetails = relDetails;
    this.relExclusive = relExclusive;
    this.relMainHolder = relMainHolder;
    this.relSoldOut = relSoldOut;
    this.txtAvailableSizes = txtAvailableSizes;
    this.txtBadge = txtBadge;
    this.txtDescription = txtDescription;
    this.txtDescriptionDummy = txtDescriptionDummy;
    this.txtExclusive = txtExclusive;
    this.txtFinalPrice = txtFinalPrice;
    this.txtRegularPrice = txtRegularPrice;
    this.txtSoldOut = txtSoldOut;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lv_item_product_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LvItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root so its layout params apply; with attachToRoot true the new view is
    // also added to root, and the binding for the inflated root view is returned.
    return ViewDataBinding.<LvItemProductGridBinding>inflateInternal(inflater, R.layout.lv_item_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is neither attached nor given layout params by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lv_item_product_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LvItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemProductGridBinding>inflateInternal(inflater, R.layout.lv_item_product_grid, null, false, component);
  }

  /**
   * Meant for a view already inflated from lv_item_product_grid; looks the binding up with the
   * default component.
   */
  public static LvItemProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LvItemProductGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout's id, so view must be the root of that layout for the
    // cast to hold.
    return (LvItemProductGridBinding)bind(component, view, R.layout.lv_item_product_grid);
  }
}
