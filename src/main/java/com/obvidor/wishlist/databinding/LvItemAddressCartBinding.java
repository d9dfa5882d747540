/*
 * Holds the nine views of the address-cart row layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.lv_item_address_cart, and both bind overloads pass
 * that same layout id to the superclass's bind. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * a holder keeps the views it was built with.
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

public abstract class LvItemAddressCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtIdNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final View viewBottom;

  /**
   * Parameters come in field order, with imgDefault before rootLayout, not in the layout's slot
   * order. A subclass must cast each slot into the matching position.
   */
  protected LvItemAddressCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDefault, ConstraintLayout rootLayout, TextView txtAddress, TextView txtEdit, TextView txtIdNumber, TextView txtName, TextView txtNotes, TextView txtNumber, View viewBottom) {
    // _localFieldCount tells the superclass how many observable objects this binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefault = imgDefault;
    this.rootLayout = rootLayout;
    this.txtAddress = txtAddress;
    this.txtEdit = txtEdit;
    this.txtIdNumber = txtIdNumber;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtNumber = txtNumber;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static LvItemAddressCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAddressCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<LvItemAddressCartBinding>inflateInternal(inflater, R.layout.lv_item_address_cart, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemAddressCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAddressCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply parent layout parameters to the inflated
    // root.
    return ViewDataBinding.<LvItemAddressCartBinding>inflateInternal(inflater, R.layout.lv_item_address_cart, null, false, component);
  }

  public static LvItemAddressCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemAddressCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as inflate, so the view given must come from lv_item_address_cart.
    return (LvItemAddressCartBinding)bind(component, view, R.layout.lv_item_address_cart);
  }
}
