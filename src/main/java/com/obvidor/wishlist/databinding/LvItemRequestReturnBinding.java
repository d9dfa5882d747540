/*
 * Holds typed references to the views of the lv_item_request_return layout, whose root is a
 * CardView. The inflate overloads inflate that layout, optionally add it to a parent, and pass the
 * root to bind. bind looks up each required child by id, then either builds the holder or throws.
 * Every field is final and set once in the private constructor, so an instance keeps pointing at
 * one view tree, and cvMainHolder is the same object as the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LvItemRequestReturnBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same CardView here and to cvMainHolder.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMainHolder;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSelectItem;

  @NonNull
  public final LinearLayout linAttributeSet;

  @NonNull
  public final LinearLayout linAttributes;

  @NonNull
  public final LinearLayout linColor;

  @NonNull
  public final LinearLayout linSize;

  @NonNull
  public final RelativeLayout relItemDetails;

  @NonNull
  public final RelativeLayout relProductImage;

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
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final View viewItemDivLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the constructor just stores references.
   */
  private LvItemRequestReturnBinding(@NonNull CardView rootView, @NonNull CardView cvMainHolder,
      @NonNull ImageView ivProduct, @NonNull ImageView ivSelectItem,
      @NonNull LinearLayout linAttributeSet, @NonNull LinearLayout linAttributes,
      @NonNull LinearLayout linColor, @NonNull LinearLayout linSize,
      @NonNull RelativeLayout relItemDetails, @NonNull RelativeLayout relProductImage,
      @NonNull TextView txtBrandName, @NonNull TextView txtColor, @NonNull TextView txtFinalPrice,
      @NonNull TextView txtLabelColor, @NonNull TextView txtLabelSize,
      @NonNull TextView txtProductName, @NonNull TextView txtQuantity, @NonNull TextView txtSize,
      @NonNull View viewItemDivLine) {
    this.rootView = rootView;
    this.cvMainHolder = cvMainHolder;
    this.ivProduct = ivProduct;
    this.ivSelectItem = ivSelectItem;
    this.linAttributeSet = linAttributeSet;
    this.linAttributes = linAttributes;
    this.linColor = linColor;
    this.linSize = linSize;
    this.relItemDetails = relItemDetails;
    this.relProductImage = relProductImage;
    this.txtBrandName = txtBrandName;
    this.txtColor = txtColor;
    this.txtFinalPrice = txtFinalPrice;
    this.txtLabelColor = txtLabelColor;
    this.txtLabelSize = txtLabelSize;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
    this.txtSize = txtSize;
    this.viewItemDivLine = viewItemDivLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes get no container to apply to, and the root
   * is not attached, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LvItemRequestReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemRequestReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching is
    // left to addView below, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.lv_item_request_return, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from lv_item_request_return: a root that is not a CardView fails the
   * casts with ClassCastException, and each child id must resolve under the root.
   */
  @NonNull
  public static LvItemRequestReturnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // The return at the end of this block is the only way out with a binding; any break skips the
    // remaining lookups and falls through to the throw below.
    missingId: {
      // The holder gets no lookup because the root itself serves as cvMainHolder, so the same
      // CardView reaches the constructor twice.
      CardView cvMainHolder = (CardView) rootView;

      id = R.id.ivProduct;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when the id is absent.
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivSelectItem;
      ImageView ivSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectItem == null) {
        break missingId;
      }

      id = R.id.linAttributeSet;
      LinearLayout linAttributeSet = ViewBindings.findChildViewById(rootView, id);
      if (linAttributeSet == null) {
        break missingId;
      }

      id = R.id.linAttributes;
      LinearLayout linAttributes = ViewBindings.findChildViewById(rootView, id);
      if (linAttributes == null) {
        break missingId;
      }

      id = R.id.linColor;
      LinearLayout linColor = ViewBindings.findChildViewById(rootView, id);
      if (linColor == null) {
        break missingId;
      }

      id = R.id.linSize;
      LinearLayout linSize = ViewBindings.findChildViewById(rootView, id);
      if (linSize == null) {
        break missingId;
      }

      id = R.id.relItemDetails;
      RelativeLayout relItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (relItemDetails == null) {
        break missingId;
      }

      id = R.id.relProductImage;
      RelativeLayout relProductImage = ViewBindings.findChildViewById(rootView, id);
      if (relProductImage == null) {
        break missingId;
      }

      id = R.id.txtBrandName;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtFinalPrice;
      TextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      id = R.id.txtLabelColor;
      TextView txtLabelColor = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelColor == null) {
        break missingId;
      }

      id = R.id.txtLabelSize;
      TextView txtLabelSize = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelSize == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.viewItemDivLine;
      // Held as a plain View, so a child of any view type with this id passes the lookup.
      View viewItemDivLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivLine == null) {
        break missingId;
      }

      return new LvItemRequestReturnBinding((CardView) rootView, cvMainHolder, ivProduct,
          ivSelectItem, linAttributeSet, linAttributes, linColor, linSize, relItemDetails,
          relProductImage, txtBrandName, txtColor, txtFinalPrice, txtLabelColor, txtLabelSize,
          txtProductName, txtQuantity, txtSize, viewItemDivLine);
    }
    // getResourceName turns the numeric id into its full name, so a missing txtColor yields
    // com.obvidor.wishlist:id/txtColor.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly filled binding; the message reads "Missing
    // required view with ID: " followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
