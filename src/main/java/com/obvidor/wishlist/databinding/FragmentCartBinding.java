/*
 * Exposes the cart screen's layout as a binding object with 21 public final fields, set once by
 * the constructor, that give typed access to its views, including a SkeletonLayout and a
 * NestedScrollView. The static inflate methods inflate R.layout.fragment_cart, and bind wraps a
 * view already inflated from that layout. Overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the deprecated forms, which call ViewDataBinding. A concrete
 * subclass locates the views and hands them over in parameter order.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class FragmentCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnProceedToCheckout;
    @NonNull
    public final android.widget.LinearLayout linCustomerAlsoBought;
    @NonNull
    public final android.widget.LinearLayout linDivProceedToCheckout;
    @NonNull
    public final android.widget.LinearLayout linDivProceedToCheckoutTop;
    @NonNull
    public final android.widget.LinearLayout linNoItemsCart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relBottom;
    @NonNull
    public final android.widget.RelativeLayout relCartHolder;
    @NonNull
    public final android.widget.RelativeLayout relCartList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlsoBought;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCartList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.faltenreich.skeletonlayout.SkeletonLayout skeletonLayout;
    @NonNull
    public final android.widget.TextView txtAlsoBought;
    @NonNull
    public final android.widget.TextView txtCartEmptyDetail;
    @NonNull
    public final android.widget.TextView txtDeliveryNote;
    @NonNull
    public final android.widget.TextView txtNoItemCart;
    @NonNull
    public final android.widget.TextView txtOrderNote;
    @NonNull
    public final android.widget.TextView txtShopNow;
    @NonNull
    public final android.widget.TextView txtTotal;
    @NonNull
    public final android.widget.TextView txtTotalLabel;
    @NonNull
    public final android.widget.TextView txtVatIncl;

  /**
   * Parameter order is the contract with the subclass: swapping two parameters of the same type,
   * such as txtTotal and txtTotalLabel, would compile but bind the wrong views.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnProceedToCheckout
      , android.widget.LinearLayout linCustomerAlsoBought
      , android.widget.LinearLayout linDivProceedToCheckout
      , android.widget.LinearLayout linDivProceedToCheckoutTop
      , android.widget.LinearLayout linNoItemsCart
      , androidx.constraintlayout.widget.ConstraintLayout relBottom
      , android.widget.RelativeLayout relCartHolder
      , android.widget.RelativeLayout relCartList
      , androidx.recyclerview.widget.RecyclerView rvAlsoBought
      , androidx.recyclerview.widget.RecyclerView rvCartList
      , androidx.core.widget.NestedScrollView scrollView
      , com.faltenreich.skeletonlayout.SkeletonLayout skeletonLayout
      , android.widget.TextView txtAlsoBought
      , android.widget.TextView txtCartEmptyDetail
      , android.widget.TextView txtDeliveryNote
      , android.widget.TextView txtNoItemCart
      , android.widget.TextView txtOrderNote
      , android.widget.TextView txtShopNow
      , android.widget.TextView txtTotal
      , android.widget.TextView txtTotalLabel
      , android.widget.TextView txtVatIncl
  ) {
    // Forwards the observed-field count to ViewDataBinding; Java requires this call before any
    // final field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored as received, with no null checks, and cannot be reassigned later.
    this.btnProceedToCheckout = btnProceedToCheckout;
    this.linCustomerAlsoBought = linCustomerAlsoBought;
    this.linDivProceedToCheckout = linDivProceedToCheckout;
    this.linDivProceedToCheckoutTop = linDivProceedToCheckoutTop;
    this.linNoItemsCart = linNoItemsCart;
    this.relBottom = relBottom;
    this.relCartHolder = relCartHolder;
    this.relCartList = relCartList;
    this.rvAlsoBought = rvAlsoBought;
    this.rvCartList = rvCartList;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.txtAlsoBought = txtAlsoBought;
    this.txtCartEmptyDetail = txtCartEmptyDetail;
    this.txtDeliveryNote = txtDeliveryNote;
    this.txtNoItemCart = txtNoItemCart;
    this.txtOrderNote = txtOrderNote;
    this.txtShopNow = txtShopNow;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.txtVatIncl = txtVatIncl;
  }
  /**
   * Inflates with the default component under an optional parent; attachToRoot decides whether the
   * result is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes fragment_cart to inflateInternal, so the returned object is the binding built for
    // that layout.
    return androidx.databinding.ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so layout params on the layout's root element are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null parent and attach set to false.
    return androidx.databinding.ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }
  /**
   * Binds an existing view tree built from fragment_cart, using the default component.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the fragment_cart layout id; the cast holds because that id is
    // fixed here.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
