/*
 * Exposes typed, non-null references to the views of the drawer_cart_list layout, plus static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * factory returns the concrete subclass that the data binding runtime builds for this layout id.
 * After that, the public final fields are the only path this class offers to the views. Callers
 * use inflate when they create the view and bind when a view of this layout already exists.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class DrawerCartListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedToCheckout;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivCloseCart;

  @NonNull
  public final LinearLayout linDivItemsCart;

  @NonNull
  public final LinearLayout linDivProceedToCheckout;

  @NonNull
  public final LinearLayout lnrShippingCost;

  @NonNull
  public final LinearLayout lnrTotal;

  @NonNull
  public final LinearLayout lnrVatCharges;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relHeaderLayout;

  @NonNull
  public final RelativeLayout relItemsCart;

  @NonNull
  public final RelativeLayout relNoItemsCart;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final RecyclerView rvDrawerCartList;

  @NonNull
  public final TextView txtCartEmptyDetail;

  @NonNull
  public final TextView txtItemsCart;

  @NonNull
  public final TextView txtNavCartTitle;

  @NonNull
  public final TextView txtNoItemCart;

  @NonNull
  public final TextView txtShippingTotal;

  @NonNull
  public final TextView txtShopNow;

  @NonNull
  public final TextView txtSubTotalLabel;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTaxNote;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtVatCharges;

  @NonNull
  public final TextView txtVatShippingCost;

  @NonNull
  public final TextView txtVatTotal;

  /**
   * Fields and parameters are sorted by name, and a subclass must pass its views in exactly this
   * order. Adding or renaming a view in the layout shifts the positions every caller has to match.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected DrawerCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedToCheckout, ImageView ivBag, ImageView ivCloseCart,
      LinearLayout linDivItemsCart, LinearLayout linDivProceedToCheckout,
      LinearLayout lnrShippingCost, LinearLayout lnrTotal, LinearLayout lnrVatCharges,
      RelativeLayout relBottom, RelativeLayout relHeaderLayout, RelativeLayout relItemsCart,
      RelativeLayout relNoItemsCart, RelativeLayout relTotal, RecyclerView rvDrawerCartList,
      TextView txtCartEmptyDetail, TextView txtItemsCart, TextView txtNavCartTitle,
      TextView txtNoItemCart, TextView txtShippingTotal, TextView txtShopNow,
      TextView txtSubTotalLabel, TextView txtSubtotal, TextView txtTaxNote, TextView txtTotal,
      TextView txtTotalLabel, TextView txtVatCharges, TextView txtVatShippingCost,
      TextView txtVatTotal) {
    // The superclass must be set up before the view fields, because it takes the root and
    // component these fields belong to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToCheckout = btnProceedToCheckout;
    this.ivBag = ivBag;
    this.ivCloseCart = ivCloseCart;
    this.linDivItemsCart = linDivItemsCart;
    this.linDivProceedToCheckout = linDivProceedToCheckout;
    this.lnrShippingCost = lnrShippingCost;
    this.lnrTotal = lnrTotal;
    this.lnrVatCharges = lnrVatCharges;
    this.relBottom = relBottom;
    this.relHeaderLayout = relHeaderLayout;
    this.relItemsCart = relItemsCart;
    this.relNoItemsCart = relNoItemsCart;
    this.relTotal = relTotal;
    this.rvDrawerCartList = rvDrawerCartList;
    this.txtCartEmptyDetail = txtCartEmptyDetail;
    this.txtItemsCart = txtItemsCart;
    this.txtNavCartTitle = txtNavCartTitle;
    this.txtNoItemCart = txtNoItemCart;
    this.txtShippingTotal = txtShippingTotal;
    this.txtShopNow = txtShopNow;
    this.txtSubTotalLabel = txtSubTotalLabel;
    this.txtSubtotal = txtSubtotal;
    this.txtTaxNote = txtTaxNote;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.txtVatCharges = txtVatCharges;
    this.txtVatShippingCost = txtVatShippingCost;
    this.txtVatTotal = txtVatTotal;
  }

  @NonNull
  public static DrawerCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.drawer_cart_list, adds it to root only when attachToRoot
    // is true, and returns the binding created for the new root view. When root is non-null but
    // attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<DrawerCartListBinding>inflateInternal(inflater, R.layout.drawer_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent argument, so the binding it returns has a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params are applied, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<DrawerCartListBinding>inflateInternal(inflater, R.layout.drawer_cart_list, null, false, component);
  }

  public static DrawerCartListBinding bind(@NonNull View view) {
    // view must be the root of an inflated drawer_cart_list layout, not one of its child views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.drawer_cart_list, and the cast assumes the view's binding is
    // of this type.
    return (DrawerCartListBinding)bind(component, view, R.layout.drawer_cart_list);
  }
}
