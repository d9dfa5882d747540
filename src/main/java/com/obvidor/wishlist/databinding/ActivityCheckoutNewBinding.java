/*
 * Gives typed access to every view in the checkout screen layout R.layout.activity_checkout_new
 * and creates that access by either inflating the layout or binding an existing view tree. Callers
 * go through the static inflate or bind methods, which hand the layout id to ViewDataBinding; the
 * data binding library then builds the concrete subclass, whose constructor passes each found view
 * into the protected constructor here. Every field is final and assigned once in that constructor,
 * so the references stay fixed for the life of the binding. Three fields are themselves bindings
 * for included layouts, giving nested access to the address form, bag and toolbar views.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvidor.wishlist.R;

/**
 * Abstract, so code outside the data binding library gets instances only from the static inflate
 * and bind factories, never by calling the constructor directly. Each public field maps to one
 * view id in the layout and is marked NonNull, meaning the layout is expected to always contain
 * that view.
 */
public abstract class ActivityCheckoutNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on it without a
   * cast, unlike the other btn fields.
   */
  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnReviewOrder;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout clAddShippingAddress;

  @NonNull
  public final ConstraintLayout clGiftDetails;

  @NonNull
  public final ConstraintLayout clOrderReview;

  @NonNull
  public final ConstraintLayout clOrderReviewDetail;

  @NonNull
  public final ConstraintLayout clOrderSummary;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clShippingAddress;

  @NonNull
  public final ConstraintLayout conBalance;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final ImageView ivCheck;

  /**
   * ShapeableImageView from Material Components, so its shape and corners can be changed through
   * the shape appearance model, unlike the plain ImageView fields.
   */
  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftPlus;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final ImageView ivSelectedPayment;

  @NonNull
  public final ImageView ivWallet;

  /**
   * A nested binding, not a view. The address form layout's own views are reached through this
   * object's fields, for example layoutAddAddress followed by one of that binding's fields.
   */
  @NonNull
  public final LayoutAddAddressBinding layoutAddAddress;

  @NonNull
  public final LayoutMyBagBinding layoutMyBag;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linApplyCoupon;

  @NonNull
  public final LinearLayout linMyBalance;

  @NonNull
  public final LinearLayout linSaving;

  @NonNull
  public final LinearLayout linSelectedPaymentMethod;

  /**
   * Holds only the list widget. Items appear only once the owning screen sets an adapter and
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAddShippingAddress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCOD;

  @NonNull
  public final TextView txtCODValue;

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
  public final TextView txtEditGiftDetails;

  @NonNull
  public final TextView txtGiftCharges;

  @NonNull
  public final TextView txtGiftChargesValue;

  @NonNull
  public final TextView txtGiftHideInvoice;

  @NonNull
  public final TextView txtGiftHideInvoiceValue;

  @NonNull
  public final TextView txtGiftMobileNo;

  @NonNull
  public final TextView txtGiftMsg;

  @NonNull
  public final TextView txtGiftMsgValue;

  @NonNull
  public final TextView txtGiftName;

  @NonNull
  public final TextView txtGiftPackageSticker;

  @NonNull
  public final TextView txtGiftPackageStickerValue;

  @NonNull
  public final TextView txtLandmark;

  @NonNull
  public final TextView txtLoyaltyPoints;

  @NonNull
  public final TextView txtLoyaltyPointsValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOrderEdit;

  @NonNull
  public final TextView txtOrderReview;

  @NonNull
  public final TextView txtOrderSummary;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtPaymentEdit;

  @NonNull
  public final TextView txtPromo;

  @NonNull
  public final TextView txtPromoDiscount;

  @NonNull
  public final TextView txtPromodiscountValue;

  @NonNull
  public final TextView txtSaving;

  @NonNull
  public final TextView txtSavingValue;

  @NonNull
  public final TextView txtSelectedPayment;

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
  public final TextView txtWalletBalanceValue;

  @NonNull
  public final TextView txtWalletLabel;

  @NonNull
  public final TextView txtWalletMyBalance;

  @NonNull
  public final TextView txtWalletValue;

  @NonNull
  public final View viewGift;

  @NonNull
  public final View viewPromoCode;

  /**
   * Receives every view already found in the inflated hierarchy and stores it, so the parameter
   * order must match the field list exactly. Swapping two same-typed arguments, such as two
   * TextViews, would still compile but would wire the wrong views to the fields.
   */
  protected ActivityCheckoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, TextView btnBuyNow, Button btnContinue, Button btnReviewOrder, Button btnUse,
      ConstraintLayout clAddShippingAddress, ConstraintLayout clGiftDetails,
      ConstraintLayout clOrderReview, ConstraintLayout clOrderReviewDetail,
      ConstraintLayout clOrderSummary, ConstraintLayout clPayment,
      ConstraintLayout clShippingAddress, ConstraintLayout conBalance, EditText edtPromoCode,
      ImageView ivCheck, ShapeableImageView ivCountry, ImageView ivGift, ImageView ivGiftPlus,
      ImageView ivPromo, ImageView ivSelectedPayment, ImageView ivWallet,
      LayoutAddAddressBinding layoutAddAddress, LayoutMyBagBinding layoutMyBag,
      LayoutToolbarBinding layoutToolbar, LinearLayout linApplyCoupon, LinearLayout linMyBalance,
      LinearLayout linSaving, LinearLayout linSelectedPaymentMethod, RecyclerView rvPaymentList,
      ScrollView scrollView, TextView txtAddShippingAddress, TextView txtAddress, TextView txtCOD,
      TextView txtCODValue, TextView txtCount1, TextView txtCount2, TextView txtCount3,
      TextView txtCountry, TextView txtDelivery, TextView txtDeliveryValue, TextView txtEdit,
      TextView txtEditGiftDetails, TextView txtGiftCharges, TextView txtGiftChargesValue,
      TextView txtGiftHideInvoice, TextView txtGiftHideInvoiceValue, TextView txtGiftMobileNo,
      TextView txtGiftMsg, TextView txtGiftMsgValue, TextView txtGiftName,
      TextView txtGiftPackageSticker, TextView txtGiftPackageStickerValue, TextView txtLandmark,
      TextView txtLoyaltyPoints, TextView txtLoyaltyPointsValue, TextView txtName, TextView txtNote,
      TextView txtOrderEdit, TextView txtOrderReview, TextView txtOrderSummary, TextView txtPayment,
      TextView txtPaymentEdit, TextView txtPromo, TextView txtPromoDiscount,
      TextView txtPromodiscountValue, TextView txtSaving, TextView txtSavingValue,
      TextView txtSelectedPayment, TextView txtSendAsGift, TextView txtShippingAddress,
      TextView txtShippingFrom, TextView txtSubtotal, TextView txtSubtotalValue, TextView txtTotal,
      TextView txtTotalValue, TextView txtWallet, TextView txtWalletBalanceValue,
      TextView txtWalletLabel, TextView txtWalletMyBalance, TextView txtWalletValue, View viewGift,
      View viewPromoCode) {
    // Must run first because Java requires the superclass constructor before field assignments. It
    // records the binding component, the root view and how many observable local fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnBuyNow = btnBuyNow;
    this.btnContinue = btnContinue;
    this.btnReviewOrder = btnReviewOrder;
    this.btnUse = btnUse;
    this.clAddShippingAddress = clAddShippingAddress;
    this.clGiftDetails = clGiftDetails;
    this.clOrderReview = clOrderReview;
    this.clOrderReviewDetail = clOrderReviewDetail;
    this.clOrderSummary = clOrderSummary;
    this.clPayment = clPayment;
    this.clShippingAddress = clShippingAddress;
    this.conBalance = conBalance;
    this.edtPromoCode = edtPromoCode;
    this.ivCheck = ivCheck;
    this.ivCountry = ivCountry;
    this.ivGift = ivGift;
    this.ivGiftPlus = ivGiftPlus;
    this.ivPromo = ivPromo;
    this.ivSelectedPayment = ivSelectedPayment;
    this.ivWallet = ivWallet;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutMyBag = layoutMyBag;
    this.layoutToolbar = layoutToolbar;
    this.linApplyCoupon = linApplyCoupon;
    this.linMyBalance = linMyBalance;
    this.linSaving = linSaving;
    this.linSelectedPaymentMethod = linSelectedPaymentMethod;
    this.rvPaymentList = rvPaymentList;
    this.scrollView = scrollView;
    this.txtAddShippingAddress = txtAddShippingAddress;
    this.txtAddress = txtAddress;
    this.txtCOD = txtCOD;
    this.txtCODValue = txtCODValue;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtCountry = txtCountry;
    this.txtDelivery = txtDelivery;
    this.txtDeliveryValue = txtDeliveryValue;
    this.txtEdit = txtEdit;
    this.txtEditGiftDetails = txtEditGiftDetails;
    this.txtGiftCharges = txtGiftCharges;
    this.txtGiftChargesValue = txtGiftChargesValue;
    this.txtGiftHideInvoice = txtGiftHideInvoice;
    this.txtGiftHideInvoiceValue = txtGiftHideInvoiceValue;
    this.txtGiftMobileNo = txtGiftMobileNo;
    this.txtGiftMsg = txtGiftMsg;
    this.txtGiftMsgValue = txtGiftMsgValue;
    this.txtGiftName = txtGiftName;
    this.txtGiftPackageSticker = txtGiftPackageSticker;
    this.txtGiftPackageStickerValue = txtGiftPackageStickerValue;
    this.txtLandmark = txtLandmark;
    this.txtLoyaltyPoints = txtLoyaltyPoints;
    this.txtLoyaltyPointsValue = txtLoyaltyPointsValue;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtOrderEdit = txtOrderEdit;
    this.txtOrderReview = txtOrderReview;
    this.txtOrderSummary = txtOrderSummary;
    this.txtPayment = txtPayment;
    this.txtPaymentEdit = txtPaymentEdit;
    this.txtPromo = txtPromo;
    this.txtPromoDiscount = txtPromoDiscount;
    this.txtPromodiscountValue = txtPromodiscountValue;
    this.txtSaving = txtSaving;
    this.txtSavingValue = txtSavingValue;
    this.txtSelectedPayment = txtSelectedPayment;
    this.txtSendAsGift = txtSendAsGift;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingFrom = txtShippingFrom;
    this.txtSubtotal = txtSubtotal;
    this.txtSubtotalValue = txtSubtotalValue;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
    this.txtWallet = txtWallet;
    this.txtWalletBalanceValue = txtWalletBalanceValue;
    this.txtWalletLabel = txtWalletLabel;
    this.txtWalletMyBalance = txtWalletMyBalance;
    this.txtWalletValue = txtWalletValue;
    this.viewGift = viewGift;
    this.viewPromoCode = viewPromoCode;
  }

  /**
   * The usual entry point when a parent is known. With attachToRoot true the inflated view is
   * added to root. With false, root only supplies layout parameters, and the caller adds the view
   * later, for example through setContentView with getRoot().
   */
  @NonNull
  public static ActivityCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component set through DataBindingUtil, so binding adapters that
    // need a component receive it without the caller supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component object. The non-deprecated overloads route
   * through here or through the sibling overload with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_checkout_new and binds it in one step. The explicit type argument
    // makes the returned ViewDataBinding come back as this class without a cast at the call site.
    return ViewDataBinding.<ActivityCheckoutNewBinding>inflateInternal(inflater, R.layout.activity_checkout_new, root, attachToRoot, component);
  }

  /**
   * For cases with no parent, such as an activity's content view. The result has no parent, and
   * any layout parameters that depend on a parent are not resolved at inflation time.
   */
  @NonNull
  public static ActivityCheckoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which then inflates with
    // a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same role as the other deprecated overload, for the no-parent case with a caller-chosen
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot together mean the view tree is built detached. Passing true
    // with a null root would have nothing to attach to.
    return ViewDataBinding.<ActivityCheckoutNewBinding>inflateInternal(inflater, R.layout.activity_checkout_new, null, false, component);
  }

  /**
   * Used when the layout is already inflated, for example by setContentView with a layout id, and
   * only the typed references are needed. The view should be the root of activity_checkout_new for
   * the fields to map correctly.
   */
  public static ActivityCheckoutNewBinding bind(@NonNull View view) {
    // Supplies the default component so the caller only needs the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id and returns a ViewDataBinding.
    // The cast narrows it to this type, which holds as long as the id resolves to this layout's
    // binding class.
    return (ActivityCheckoutNewBinding)bind(component, view, R.layout.activity_checkout_new);
  }
}
