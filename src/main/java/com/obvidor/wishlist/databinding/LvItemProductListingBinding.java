/*
 * Exposes the views of the lv_item_product_listing layout as final fields and provides static
 * factories that inflate that layout or bind a view tree built from it. Either path goes through
 * the data binding runtime, which builds the concrete subclass; that subclass locates each view
 * and passes it to the protected constructor. Unlike the grid binding, it holds no nested binding,
 * so every field is a plain view, and it adds txtBestSeller.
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

public abstract class LvItemProductListingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMainHolder;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A TextView, not an ImageView like ivProduct and ivWishlist, so a cast to ImageView throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivSale;

  @NonNull
  public final ImageView ivWishlist;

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
  public final TextView txtBestSeller;

  @NonNull
  public final TextView txtDescription;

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
   * The parameter order decides which found view lands in which field; the listing implementation
   * passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected LvItemProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMainHolder, ImageView ivProduct, TextView ivSale, ImageView ivWishlist,
      LinearLayout linPrice, RelativeLayout relBadge, RelativeLayout relDetails,
      RelativeLayout relExclusive, RelativeLayout relMainHolder, RelativeLayout relSoldOut,
      TextView txtAvailableSizes, TextView txtBadge, TextView txtBestSeller, TextView txtDescription,
      TextView txtExclusive, TextView txtFinalPrice, TextView txtRegularPrice, TextView txtSoldOut,
      TextView txtTag, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainHolder = cvMainHolder;
    this.ivProduct = ivProduct;
    this.ivSale = ivSale;
    this.ivWishlist = ivWishlist;
    this.linPrice = linPrice;
    this.relBadge = relBadge;
    this.relDetails = relDetails;
    this.relExclusive = relExclusive;
    this.relMainHolder = relMainHolder;
    this.relSoldOut = relSoldOut;
    this.txtAvailableSizes = txtAvailableSizes;
    this.txtBadge = txtBadge;
    this.txtBestSeller = txtBestSeller;
    this.txtDescription = txtDescription;
    this.txtExclusive = txtExclusive;
    this.txtFinalPrice = txtFinalPrice;
    this.txtRegularPrice = txtRegularPrice;
    this.txtSoldOut = txtSoldOut;
    this.txtTag = txtTag;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lv_item_product_listing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LvItemProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root so its layout params apply; attachToRoot true also adds the new view
    // to root.
    return ViewDataBinding.<LvItemProductListingBinding>inflateInternal(inflater, R.layout.lv_item_product_listing, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lv_item_product_listing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LvItemProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload but with a caller-chosen
    // component.
    return ViewDataBinding.<LvItemProductListingBinding>inflateInternal(inflater, R.layout.lv_item_product_listing, null, false, component);
  }

  /**
   * For a view already inflated from lv_item_product_listing, looked up with the default
   * component.
   */
  public static LvItemProductListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LvItemProductListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout's id, so view must be the root of that layout for the
    // cast to hold.
    return (LvItemProductListingBinding)bind(component, view, R.layout.lv_item_product_listing);
  }
}
