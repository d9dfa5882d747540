/*
 * Declares the data-binding surface for an order listing row: a ConstraintLayout root exposed as
 * rootLayout, plus an image and five text views, none tied to binding variables. A concrete
 * subclass maps the views and passes them into the protected constructor. Callers get instances
 * through inflate or bind. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding with the listing layout
 * id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ListingOrdersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * This is the row's root view; ListingOrdersLayoutBindingImpl fills it from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReorder;

  @NonNull
  public final TextView txtStatus;

  /**
   * The constructor only stores views the subclass has already found. It makes no null check, so
   * the subclass's mapping must supply every view.
   */
  protected ListingOrdersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ConstraintLayout rootLayout, TextView txtDate, TextView txtOrderNumber, TextView txtPrice, TextView txtReorder, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPrice = txtPrice;
    this.txtReorder = txtReorder;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ListingOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root. With false, root, when non-null, only
    // supplies layout params.
    return ViewDataBinding.<ListingOrdersLayoutBinding>inflateInternal(inflater, R.layout.listing_orders_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListingOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without parent layout params.
    return ViewDataBinding.<ListingOrdersLayoutBinding>inflateInternal(inflater, R.layout.listing_orders_layout, null, false, component);
  }

  public static ListingOrdersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingOrdersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the listing layout so that the cast to this type holds.
    return (ListingOrdersLayoutBinding)bind(component, view, R.layout.listing_orders_layout);
  }
}
