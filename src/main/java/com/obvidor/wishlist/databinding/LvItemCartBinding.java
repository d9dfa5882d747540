/*
 * Declares the 22 view fields of the cart item layout, lv_item_cart, and the static ways to obtain
 * a binding for it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those twins call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the cart layout id and return the result typed as this class. A
 * subclass supplies every view through the protected constructor, which only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemCartBinding extends ViewDataBinding {
  /**
   * The card is the layout root; LvItemCartBindingImpl fills this field from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final CardView cvMainHolder;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout linColorSize;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linQuantity;

  @NonNull
  public final LinearLayout linRemove;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final ConstraintLayout relItemDetails;

  /**
   * This ConstraintLayout is a child inside the card, not the root.
   */
  @NonNull
  public final ConstraintLayout relMainHolder;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtColorSize;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtMoveToWishList;

  @NonNull
  public final TextView txtPreOrder;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtQtyMinus;

  @NonNull
  public final TextView txtQtyPlus;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtSave;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. LvItemCartBindingImpl passes its array slots in exactly this order, so adding or
   * renaming a view shifts every argument after it.
   */
  protected LvItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMainHolder, ImageView ivDelete, ImageView ivProduct, LinearLayout linColorSize,
      LinearLayout linPrice, LinearLayout linQuantity, LinearLayout linRemove,
      LinearLayout linSave, ConstraintLayout relItemDetails, ConstraintLayout relMainHolder,
      RelativeLayout rlInfo, TextView txtBrandName, TextView txtColorSize, TextView txtFinalPrice,
      TextView txtMoveToWishList, TextView txtPreOrder, TextView txtProductName, TextView txtQty,
      TextView txtQtyMinus, TextView txtQtyPlus, TextView txtRemove, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainHolder = cvMainHolder;
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.linColorSize = linColorSize;
    this.linPrice = linPrice;
    this.linQuantity = linQuantity;
    this.linRemove = linRemove;
    this.linSave = linSave;
    this.relItemDetails = relItemDetails;
    this.relMainHolder = relMainHolder;
    this.rlInfo = rlInfo;
    this.txtBrandName = txtBrandName;
    this.txtColorSize = txtColorSize;
    this.txtFinalPrice = txtFinalPrice;
    this.txtMoveToWishList = txtMoveToWishList;
    this.txtPreOrder = txtPreOrder;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtQtyMinus = txtQtyMinus;
    this.txtQtyPlus = txtQtyPlus;
    this.txtRemove = txtRemove;
    this.txtSave = txtSave;
  }

  @NonNull
  public static LvItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false still lets root provide layout parameters for the card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever binding inflateInternal creates for lv_item_cart, typed as
    // this class.
    return ViewDataBinding.<LvItemCartBinding>inflateInternal(inflater, R.layout.lv_item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the card is inflated detached, and the caller must add it to a container.
    return ViewDataBinding.<LvItemCartBinding>inflateInternal(inflater, R.layout.lv_item_cart, null, false, component);
  }

  public static LvItemCartBinding bind(@NonNull View view) {
    // view must be the root of an lv_item_cart row for the later cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id led to a binding of this type.
    return (LvItemCartBinding)bind(component, view, R.layout.lv_item_cart);
  }
}
