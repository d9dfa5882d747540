/*
 * Declares the binding for the activity_address_listing_cart layout as public final references to
 * its views, with the included toolbar held as a LayoutToolbarBinding. A subclass locates the
 * views and passes them to the constructor, which stores each one unchanged. The static inflate
 * and bind methods are the ways to obtain an instance. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with this layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityAddressListingCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedToPurchaseBottom;

  @NonNull
  public final ConstraintLayout clAddShippingAddress;

  @NonNull
  public final ConstraintLayout clBagDetails;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView ivBag;

  /**
   * A nested binding for the included toolbar; its own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout relAddressBook;

  @NonNull
  public final RecyclerView rvCartAddressListing;

  @NonNull
  public final TextView txtAddAnAddress;

  @NonNull
  public final TextView txtAddressEmptyDetail;

  @NonNull
  public final TextView txtMyBag;

  @NonNull
  public final TextView txtNoAddress;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReview;

  /**
   * Stores each view exactly as the subclass passes it; the first three values go to
   * ViewDataBinding, and a mismatch in the order of the many same-typed parameters would silently
   * swap fields.
   */
  protected ActivityAddressListingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceedToPurchaseBottom,
      ConstraintLayout clAddShippingAddress, ConstraintLayout clBagDetails, ImageView imgPlus,
      ImageView ivBag, LayoutToolbarBinding layoutToolbar, LinearLayout linNoItems,
      NestedScrollView nestedScrollView, LinearLayout relAddressBook,
      RecyclerView rvCartAddressListing, TextView txtAddAnAddress, TextView txtAddressEmptyDetail,
      TextView txtMyBag, TextView txtNoAddress, TextView txtPrice, TextView txtReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToPurchaseBottom = btnProceedToPurchaseBottom;
    this.clAddShippingAddress = clAddShippingAddress;
    this.clBagDetails = clBagDetails;
    this.imgPlus = imgPlus;
    this.ivBag = ivBag;
    this.layoutToolbar = layoutToolbar;
    this.linNoItems = linNoItems;
    this.nestedScrollView = nestedScrollView;
    this.relAddressBook = relAddressBook;
    this.rvCartAddressListing = rvCartAddressListing;
    this.txtAddAnAddress = txtAddAnAddress;
    this.txtAddressEmptyDetail = txtAddressEmptyDetail;
    this.txtMyBag = txtMyBag;
    this.txtNoAddress = txtNoAddress;
    this.txtPrice = txtPrice;
    this.txtReview = txtReview;
  }

  /**
   * Inflates against a parent, where attachToRoot decides whether the new view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddressListingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to inflateInternal with activity_address_listing_cart, so an instance of this type
   * always comes from that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressListingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListingCartBinding>inflateInternal(inflater, R.layout.activity_address_listing_cart, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with the default component; the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddressListingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no layout parameters come from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressListingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListingCartBinding>inflateInternal(inflater, R.layout.activity_address_listing_cart, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_address_listing_cart, using the default component.
   */
  public static ActivityAddressListingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Obtains the binding through ViewDataBinding.bind with this layout id and casts it to this
   * type.
   */
  @Deprecated
  public static ActivityAddressListingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddressListingCartBinding)bind(component, view, R.layout.activity_address_listing_cart);
  }
}
