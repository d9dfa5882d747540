/*
 * Declares the view handles of the wishlist list item and the static ways to obtain an instance.
 * Callers can inflate R.layout.lv_item_wishlist or attach to an existing root. The handles are two
 * image views, a price row, a CardView holder, a brand-name container and four text views.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * variant that takes one, and a concrete subclass fills the final fields through the protected
 * constructor.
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

public abstract class LvItemWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout linPrice;

  /**
   * Typed as CardView, so callers can use card-specific calls on it directly, with no cast.
   */
  @NonNull
  public final CardView relMainHolder;

  @NonNull
  public final RelativeLayout rlBrandName;

  @NonNull
  public final TextView txtBag;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtRegularPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the views already located and cast by the subclass; _localFieldCount is how many
   * observable slots the base class reserves.
   */
  protected LvItemWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivProduct, LinearLayout linPrice, CardView relMainHolder, RelativeLayout rlBrandName, TextView txtBag, TextView txtFinalPrice, TextView txtProductName, TextView txtRegularPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.linPrice = linPrice;
    this.relMainHolder = relMainHolder;
    this.rlBrandName = rlBrandName;
    this.txtBag = txtBag;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<LvItemWishlistBinding>inflateInternal(inflater, R.layout.lv_item_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the tree detached, without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false; component may be null.
    return ViewDataBinding.<LvItemWishlistBinding>inflateInternal(inflater, R.layout.lv_item_wishlist, null, false, component);
  }

  public static LvItemWishlistBinding bind(@NonNull View view) {
    // The view should be the root of an inflated lv_item_wishlist tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by layout id, and its result is cast to this type.
    return (LvItemWishlistBinding)bind(component, view, R.layout.lv_item_wishlist);
  }
}
