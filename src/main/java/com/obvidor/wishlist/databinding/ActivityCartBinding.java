/*
 * Typed handle to the cart screen, exposing twenty-three views as final fields: a button, four
 * LinearLayouts, two RelativeLayouts, a RecyclerView, a SwipeRefreshLayout, a Toolbar and thirteen
 * text views. Instances come from inflating activity_cart through the inflate overloads, with or
 * without a parent, or from wrapping an existing view with bind. Overloads without a component
 * argument fill in DataBindingUtil's default and forward to the full form. The full form calls the
 * parent class's inflateInternal or bind with this layout's id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvidor.wishlist.R;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedToCheckout;

  @NonNull
  public final LinearLayout linDivItemsCart;

  @NonNull
  public final LinearLayout linNoItemsCart;

  @NonNull
  public final LinearLayout lnrShippingCost;

  @NonNull
  public final LinearLayout lnrVatCharges;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relItemsCart;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCartEmptyDetail;

  @NonNull
  public final TextView txtItemsCart;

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

  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedToCheckout, LinearLayout linDivItemsCart, LinearLayout linNoItemsCart, LinearLayout lnrShippingCost, LinearLayout lnrVatCharges, RelativeLayout relBottom, RelativeLayout relItemsCart, RecyclerView rvCartList, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView txtCartEmptyDetail, TextView txtItemsCart, TextView txtNoItemCart, TextView txtShippingTotal, TextView txtShopNow, TextView txtSubTotalLabel, TextView txtSubtotal, TextView txtTaxNote, TextView txtTotal, TextView txtTotalLabel, TextView txtVatCharges, TextView txtVatShippingCost, TextView txtVatTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToCheckout = btnProceedToCheckout;
    this.linDivItemsCart = linDivItemsCart;
    this.linNoItemsCart = linNoItemsCart;
    this.lnrShippingCost = lnrShippingCost;
    this.lnrVatCharges = lnrVatCharges;
    this.relBottom = relBottom;
    this.relItemsCart = relItemsCart;
    this.rvCartList = rvCartList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtCartEmptyDetail = txtCartEmptyDetail;
    this.txtItemsCart = txtItemsCart;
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
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; as with LayoutInflater, attachToRoot only matters when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cart and returns the binding for the new tree, typed to this class.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without layout
    // params from a container.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_cart.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
