/*
 * Gives typed access to the views of the layout_dummy_design layout and to the bindings of three
 * layouts nested in it: toolbar, my bag and add address. Callers get an instance only through the
 * static inflate and bind factories. Each factory passes the R.layout.layout_dummy_design id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills every field once
 * through the protected constructor. The class declares no binding variables, so its instances
 * only expose views and nested bindings for code elsewhere to read and change.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutDummyDesignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout clAddShippingAddress;

  @NonNull
  public final ConstraintLayout clOrderReview;

  @NonNull
  public final ConstraintLayout clOrderSummary;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clShippingAddress;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Binding of the nested add-address layout. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutAddAddressBinding layoutAddAddress;

  @NonNull
  public final LayoutMyBagBinding layoutMyBag;

  /**
   * Unlike the other two nested bindings, the subclass builds this one by calling
   * LayoutToolbarBinding.bind on the toolbar's root view. It does not register it as a contained
   * binding.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linApplyCoupon;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on it in this code.
   */
  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final TextView txtAddShippingAddress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCount1;

  @NonNull
  public final TextView txtCount2;

  @NonNull
  public final TextView txtCount3;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtDeliveryValue;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtLandmark;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOrderReview;

  @NonNull
  public final TextView txtOrderSummary;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtPromo;

  @NonNull
  public final TextView txtSaving;

  @NonNull
  public final TextView txtSendAsGift;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtShippingFrom;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtSubtotalValue;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalValue;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletBalance;

  @NonNull
  public final View viewGift;

  @NonNull
  public final View viewPromoCode;

  /**
   * The subclass casts each argument from its slot array and passes it in this exact order. Many
   * arguments share a type, such as the many TextViews, so reordering two of them compiles without
   * error but wires the wrong view into a field. _localFieldCount is the number of observable
   * slots the base class tracks; the subclass passes 2, one for each contained binding.
   */
  protected LayoutDummyDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnBuyNow, Button btnContinue, Button btnUse,
      ConstraintLayout clAddShippingAddress, ConstraintLayout clOrderReview,
      ConstraintLayout clOrderSummary, ConstraintLayout clPayment,
      ConstraintLayout clShippingAddress, EditText edtPromoCode, ImageView ivCheck,
      CircleImageView ivCountry, ImageView ivGift, ImageView ivPlus, ImageView ivPromo,
      ImageView ivWallet, LayoutAddAddressBinding layoutAddAddress, LayoutMyBagBinding layoutMyBag,
      LayoutToolbarBinding layoutToolbar, LinearLayout linApplyCoupon,
      RecyclerView rvPaymentList, TextView txtAddShippingAddress, TextView txtAddress,
      TextView txtCount1, TextView txtCount2, TextView txtCount3, TextView txtCountry,
      TextView txtDelivery, TextView txtDeliveryValue, TextView txtEdit, TextView txtLandmark,
      TextView txtName, TextView txtNote, TextView txtOrderReview, TextView txtOrderSummary,
      TextView txtPayment, TextView txtPromo, TextView txtSaving, TextView txtSendAsGift,
      TextView txtShippingAddress, TextView txtShippingFrom, TextView txtSubtotal,
      TextView txtSubtotalValue, TextView txtTotal, TextView txtTotalValue, TextView txtWallet,
      TextView txtWalletBalance, View viewGift, View viewPromoCode) {
    // The base class keeps the root view and the binding component; the view fields are assigned
    // only after it returns, because Java needs the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnBuyNow = btnBuyNow;
    this.btnContinue = btnContinue;
    this.btnUse = btnUse;
    this.clAddShippingAddress = clAddShippingAddress;
    this.clOrderReview = clOrderReview;
    this.clOrderSummary = clOrderSummary;
    this.clPayment = clPayment;
    this.clShippingAddress = clShippingAddress;
    this.edtPromoCode = edtPromoCode;
    this.ivCheck = ivCheck;
    this.ivCountry = ivCountry;
    this.ivGift = ivGift;
    this.ivPlus = ivPlus;
    this.ivPromo = ivPromo;
    this.ivWallet = ivWallet;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutMyBag = layoutMyBag;
    this.layoutToolbar = layoutToolbar;
    this.linApplyCoupon = linApplyCoupon;
    this.rvPaymentList = rvPaymentList;
    this.txtAddShippingAddress = txtAddShippingAddress;
    this.txtAddress = txtAddress;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtCountry = txtCountry;
    this.txtDelivery = txtDelivery;
    this.txtDeliveryValue = txtDeliveryValue;
    this.txtEdit = txtEdit;
    this.txtLandmark = txtLandmark;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtOrderReview = txtOrderReview;
    this.txtOrderSummary = txtOrderSummary;
    this.txtPayment = txtPayment;
    this.txtPromo = txtPromo;
    this.txtSaving = txtSaving;
    this.txtSendAsGift = txtSendAsGift;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingFrom = txtShippingFrom;
    this.txtSubtotal = txtSubtotal;
    this.txtSubtotalValue = txtSubtotalValue;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
    this.txtWallet = txtWallet;
    this.txtWalletBalance = txtWalletBalance;
    this.viewGift = viewGift;
    this.viewPromoCode = viewPromoCode;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the inflated tree is
   * added to root; either way a non-null root supplies the layout params for the top element.
   */
  @NonNull
  public static LayoutDummyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutDummyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then has DataBindingUtil build the binding class
    // that matches the layout id, so the result is the concrete subclass.
    return ViewDataBinding.<LayoutDummyDesignBinding>inflateInternal(inflater, R.layout.layout_dummy_design, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below.
   */
  @NonNull
  public static LayoutDummyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutDummyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes of the layout's top
    // element. The caller must set layout params when adding the returned root to a container.
    return ViewDataBinding.<LayoutDummyDesignBinding>inflateInternal(inflater, R.layout.layout_dummy_design, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view passed in must be the root of
   * layout_dummy_design.
   */
  @NonNull
  public static LayoutDummyDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutDummyDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only when the view really came from
    // this layout.
    return (LayoutDummyDesignBinding)bind(component, view, R.layout.layout_dummy_design);
  }
}
