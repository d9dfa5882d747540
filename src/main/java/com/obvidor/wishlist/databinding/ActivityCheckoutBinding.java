/*
 * Holds typed references to the views of the checkout screen's layout resource
 * R.layout.activity_checkout, so activity code can reach each widget as a field instead of looking
 * it up by id. The static inflate methods build the view tree from that resource, and the bind
 * methods attach to a tree that already exists. Both routes go through ViewDataBinding, which
 * creates the concrete instance and hands every view to the protected constructor. That
 * constructor stores each view in a final field, so the set of views is fixed for the life of the
 * binding. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated versions, which take the component as a plain Object.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvidor.wishlist.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Declared abstract, so it is never built with new directly; instances come back from inflate or
 * bind, with a subclass passing the views to the protected constructor. Fields are public and
 * final: callers read widgets straight off the binding, and pointing a field at a different view
 * means making a new binding.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinDivCheckBox;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final ConstraintLayout clAddShippingAddress;

  @NonNull
  public final ConstraintLayout conAddressContainer;

  @NonNull
  public final ConstraintLayout conItems;

  @NonNull
  public final ConstraintLayout conMessage;

  @NonNull
  public final ConstraintLayout conPackageSticker;

  @NonNull
  public final ConstraintLayout conPromoCode;

  @NonNull
  public final ConstraintLayout conReceiverMobNumber;

  @NonNull
  public final ConstraintLayout conReceiverName;

  @NonNull
  public final EditText edtGiftMessage;

  @NonNull
  public final EditText edtPackageSticker;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final EditText edtReceiverName;

  @NonNull
  public final EditText edtReceiverPhone;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library, not the Android
   * framework, so code that opens or closes this section works through that library's API rather
   * than plain visibility changes.
   */
  @NonNull
  public final ExpandableLayout exlGiftTab;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgShoppingBag;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed TextView even though it shares a prefix with the image fields, as are ivReview and
   * ivShipping; code that sets content on these three must use TextView methods such as setText,
   * not image setters.
   */
  @NonNull
  public final TextView ivConfirmation;

  /**
   * ShapeableImageView is a Material Components subclass of ImageView, so the usual ImageView
   * calls work on it, and its corner shape comes from its shape appearance model.
   */
  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ImageView ivDontKnowAddress;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivHideInvoice;

  @NonNull
  public final TextView ivReview;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView ivShipping;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Holds the binding of an included layout rather than a View. Its widgets are reached through
   * that object's own fields, and they sit inside the same view tree as this binding's root.
   */
  @NonNull
  public final LayoutAddAddressBinding layoutAddAddress;

  @NonNull
  public final LinearLayout linCheckoutItemsList;

  /**
   * Typed ConstraintLayout although named like the LinearLayout fields; the same holds for
   * relDeliveryAddressDetails and relPaymentOptions. Layout params set on their children must
   * therefore be ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout linDeliveryAddress;

  @NonNull
  public final LinearLayout linDivReview;

  @NonNull
  public final LinearLayout linDivShipping;

  @NonNull
  public final LinearLayout linDontKnowAddress;

  @NonNull
  public final LinearLayout linGift;

  @NonNull
  public final LinearLayout linGiftInfo;

  @NonNull
  public final LinearLayout linHideInvoice;

  @NonNull
  public final LinearLayout linItemCount;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linOrderItems;

  @NonNull
  public final LinearLayout linPaymentItem;

  @NonNull
  public final LinearLayout linSendAsGift;

  @NonNull
  public final LinearLayout linTotal;

  @NonNull
  public final ConstraintLayout relDeliveryAddressDetails;

  @NonNull
  public final RelativeLayout relIDNumber;

  @NonNull
  public final RelativeLayout relItems;

  @NonNull
  public final RelativeLayout relMobileNumber;

  @NonNull
  public final ConstraintLayout relPaymentOptions;

  @NonNull
  public final RelativeLayout relShippingStatus;

  @NonNull
  public final RelativeLayout relSummary;

  @NonNull
  public final RelativeLayout relTotalLabel;

  @NonNull
  public final RelativeLayout relWallet;

  @NonNull
  public final RelativeLayout relWalletHeader;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Three separate RecyclerViews are bound here. Each needs its own layout manager and adapter
   * before it shows any rows, because a RecyclerView lays out nothing without them.
   */
  @NonNull
  public final RecyclerView rvCheckoutItems;

  @NonNull
  public final RecyclerView rvCheckoutItemsList;

  @NonNull
  public final RecyclerView rvPaymentList;

  /**
   * A NestedScrollView, which takes part in nested scrolling with children that support it, such
   * as RecyclerView.
   */
  @NonNull
  public final NestedScrollView scItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddNewAddress;

  @NonNull
  public final TextView txtAddShippingAddress;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtApplyCode;

  @NonNull
  public final TextView txtArrow;

  @NonNull
  public final TextView txtBottomTabLabelTotal;

  @NonNull
  public final TextView txtBottomTabLabelTotalVal;

  @NonNull
  public final TextView txtChangeAddress;

  @NonNull
  public final TextView txtCodCost;

  @NonNull
  public final TextView txtConfirmation;

  @NonNull
  public final TextView txtCount1;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCustomAdminCharges;

  @NonNull
  public final TextView txtCustomDutyCharges;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final TextView txtDeliveryAddressName;

  @NonNull
  public final TextView txtDeliveryCharges;

  @NonNull
  public final TextView txtDeliveryNote;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDontKnowAddress;

  @NonNull
  public final TextView txtGiftCharges;

  @NonNull
  public final TextView txtGiftChargesValue;

  @NonNull
  public final TextView txtHideInvoice;

  @NonNull
  public final TextView txtIDNumber;

  @NonNull
  public final TextView txtIDNumberLabel;

  @NonNull
  public final TextView txtItemCount;

  @NonNull
  public final TextView txtLabelCodCost;

  @NonNull
  public final TextView txtLabelCustomAdminCharges;

  @NonNull
  public final TextView txtLabelCustomDutyCharges;

  @NonNull
  public final TextView txtLabelDeliveryAddress;

  @NonNull
  public final TextView txtLabelDeliveryCharges;

  @NonNull
  public final TextView txtLabelDeliveryDateAndTime;

  @NonNull
  public final TextView txtLabelDiscount;

  @NonNull
  public final TextView txtLabelPaymentDetails;

  @NonNull
  public final TextView txtLabelPromoCode;

  @NonNull
  public final TextView txtLabelSubtotal;

  @NonNull
  public final TextView txtLabelTotal;

  @NonNull
  public final TextView txtLabelVatCharges;

  @NonNull
  public final TextView txtLabelWallet;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessageCharCount;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileLabel;

  @NonNull
  public final TextView txtMyWallet;

  @NonNull
  public final TextView txtPackageSticker;

  @NonNull
  public final TextView txtPackageStickerCharCount;

  @NonNull
  public final TextView txtReadAndUnderstood;

  @NonNull
  public final TextView txtReceiverMobNumber;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtSendAsGift;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtShippingFrom;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtUseCancelWallet;

  @NonNull
  public final TextView txtVatCharges;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletAmount;

  @NonNull
  public final View viewCenterGap;

  @NonNull
  public final View viewDivLine;

  @NonNull
  public final View viewGrandTotal;

  @NonNull
  public final View viewPaymentMethod;

  @NonNull
  public final View viewPromoCode;

  @NonNull
  public final View viewSendAsGift;

  /**
   * The three leading arguments go to ViewDataBinding, and the rest arrive one per field in the
   * same order as the field declarations. Adding or removing a view in the layout therefore
   * changes this signature, and every caller must follow the new order. Because many neighbouring
   * arguments share a type, as in the long TextView run, a swapped pair still compiles and only
   * shows up as text landing in the wrong widget.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinDivCheckBox, Button btnPlaceOrder, ConstraintLayout clAddShippingAddress,
      ConstraintLayout conAddressContainer, ConstraintLayout conItems,
      ConstraintLayout conMessage, ConstraintLayout conPackageSticker,
      ConstraintLayout conPromoCode, ConstraintLayout conReceiverMobNumber,
      ConstraintLayout conReceiverName, EditText edtGiftMessage, EditText edtPackageSticker,
      EditText edtPromoCode, EditText edtReceiverName, EditText edtReceiverPhone,
      ExpandableLayout exlGiftTab, ImageView imgCard, ImageView imgLocation, ImageView imgShoppingBag,
      ImageView ivCheck, TextView ivConfirmation, ShapeableImageView ivCountry,
      ImageView ivDontKnowAddress, ImageView ivGiftIcon, ImageView ivHideInvoice,
      TextView ivReview, ImageView ivSendGift, TextView ivShipping, ImageView ivWallet,
      LayoutAddAddressBinding layoutAddAddress, LinearLayout linCheckoutItemsList,
      ConstraintLayout linDeliveryAddress, LinearLayout linDivReview, LinearLayout linDivShipping,
      LinearLayout linDontKnowAddress, LinearLayout linGift, LinearLayout linGiftInfo,
      LinearLayout linHideInvoice, LinearLayout linItemCount, LinearLayout linMain,
      LinearLayout linOrderItems, LinearLayout linPaymentItem, LinearLayout linSendAsGift,
      LinearLayout linTotal, ConstraintLayout relDeliveryAddressDetails,
      RelativeLayout relIDNumber, RelativeLayout relItems, RelativeLayout relMobileNumber,
      ConstraintLayout relPaymentOptions, RelativeLayout relShippingStatus,
      RelativeLayout relSummary, RelativeLayout relTotalLabel, RelativeLayout relWallet,
      RelativeLayout relWalletHeader, RelativeLayout rlProgress, RecyclerView rvCheckoutItems,
      RecyclerView rvCheckoutItemsList, RecyclerView rvPaymentList, NestedScrollView scItems,
      Toolbar toolbar, TextView txtAddNewAddress, TextView txtAddShippingAddress,
      TextView txtAddressTitle, TextView txtApplyCode, TextView txtArrow,
      TextView txtBottomTabLabelTotal, TextView txtBottomTabLabelTotalVal,
      TextView txtChangeAddress, TextView txtCodCost, TextView txtConfirmation,
      TextView txtCount1, TextView txtCountry, TextView txtCustomAdminCharges,
      TextView txtCustomDutyCharges, TextView txtDeliveryAddress,
      TextView txtDeliveryAddressName, TextView txtDeliveryCharges, TextView txtDeliveryNote,
      TextView txtDiscount, TextView txtDontKnowAddress, TextView txtGiftCharges,
      TextView txtGiftChargesValue, TextView txtHideInvoice, TextView txtIDNumber,
      TextView txtIDNumberLabel, TextView txtItemCount, TextView txtLabelCodCost,
      TextView txtLabelCustomAdminCharges, TextView txtLabelCustomDutyCharges,
      TextView txtLabelDeliveryAddress, TextView txtLabelDeliveryCharges,
      TextView txtLabelDeliveryDateAndTime, TextView txtLabelDiscount,
      TextView txtLabelPaymentDetails, TextView txtLabelPromoCode, TextView txtLabelSubtotal,
      TextView txtLabelTotal, TextView txtLabelVatCharges, TextView txtLabelWallet,
      TextView txtMessage, TextView txtMessageCharCount, TextView txtMobile,
      TextView txtMobileLabel, TextView txtMyWallet, TextView txtPackageSticker,
      TextView txtPackageStickerCharCount, TextView txtReadAndUnderstood,
      TextView txtReceiverMobNumber, TextView txtReceiverName, TextView txtReview,
      TextView txtSendAsGift, TextView txtShipping, TextView txtShippingFrom,
      TextView txtSubtotal, TextView txtToolbarHeader, TextView txtTotal,
      TextView txtUseCancelWallet, TextView txtVatCharges, TextView txtWallet,
      TextView txtWalletAmount, View viewCenterGap, View viewDivLine, View viewGrandTotal,
      View viewPaymentMethod, View viewPromoCode, View viewSendAsGift) {
    // Must come first, as Java requires for a super call. It gives the base class the binding
    // component, the root view and the local field count it uses for its observed values, all
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument straight into the matching final field, with no check or
    // conversion. Java requires every final field to be set exactly once in the constructor, so
    // leaving one out stops the class from compiling.
    this.LinDivCheckBox = LinDivCheckBox;
    this.btnPlaceOrder = btnPlaceOrder;
    this.clAddShippingAddress = clAddShippingAddress;
    this.conAddressContainer = conAddressContainer;
    this.conItems = conItems;
    this.conMessage = conMessage;
    this.conPackageSticker = conPackageSticker;
    this.conPromoCode = conPromoCode;
    this.conReceiverMobNumber = conReceiverMobNumber;
    this.conReceiverName = conReceiverName;
    this.edtGiftMessage = edtGiftMessage;
    this.edtPackageSticker = edtPackageSticker;
    this.edtPromoCode = edtPromoCode;
    this.edtReceiverName = edtReceiverName;
    this.edtReceiverPhone = edtReceiverPhone;
    this.exlGiftTab = exlGiftTab;
    this.imgCard = imgCard;
    this.imgLocation = imgLocation;
    this.imgShoppingBag = imgShoppingBag;
    this.ivCheck = ivCheck;
    this.ivConfirmation = ivConfirmation;
    this.ivCountry = ivCountry;
    this.ivDontKnowAddress = ivDontKnowAddress;
    this.ivGiftIcon = ivGiftIcon;
    this.ivHideInvoice = ivHideInvoice;
    this.ivReview = ivReview;
    this.ivSendGift = ivSendGift;
    this.ivShipping = ivShipping;
    this.ivWallet = ivWallet;
    this.layoutAddAddress = layoutAddAddress;
    this.linCheckoutItemsList = linCheckoutItemsList;
    this.linDeliveryAddress = linDeliveryAddress;
    this.linDivReview = linDivReview;
    this.linDivShipping = linDivShipping;
    this.linDontKnowAddress = linDontKnowAddress;
    this.linGift = linGift;
    this.linGiftInfo = linGiftInfo;
    this.linHideInvoice = linHideInvoice;
    this.linItemCount = linItemCount;
    this.linMain = linMain;
    this.linOrderItems = linOrderItems;
    this.linPaymentItem = linPaymentItem;
    this.linSendAsGift = linSendAsGift;
    this.linTotal = linTotal;
    this.relDeliveryAddressDetails = relDeliveryAddressDetails;
    this.relIDNumber = relIDNumber;
    this.relItems = relItems;
    this.relMobileNumber = relMobileNumber;
    this.relPaymentOptions = relPaymentOptions;
    this.relShippingStatus = relShippingStatus;
    this.relSummary = relSummary;
    this.relTotalLabel = relTotalLabel;
    this.relWallet = relWallet;
    this.relWalletHeader = relWalletHeader;
    this.rlProgress = rlProgress;
    this.rvCheckoutItems = rvCheckoutItems;
    this.rvCheckoutItemsList = rvCheckoutItemsList;
    this.rvPaymentList = rvPaymentList;
    this.scItems = scItems;
    this.toolbar = toolbar;
    this.txtAddNewAddress = txtAddNewAddress;
    this.txtAddShippingAddress = txtAddShippingAddress;
    this.txtAddressTitle = txtAddressTitle;
    this.txtApplyCode = txtApplyCode;
    this.txtArrow = txtArrow;
    this.txtBottomTabLabelTotal = txtBottomTabLabelTotal;
    this.txtBottomTabLabelTotalVal = txtBottomTabLabelTotalVal;
    this.txtChangeAddress = txtChangeAddress;
    this.txtCodCost = txtCodCost;
    this.txtConfirmation = txtConfirmation;
    this.txtCount1 = txtCount1;
    this.txtCountry = txtCountry;
    this.txtCustomAdminCharges = txtCustomAdminCharges;
    this.txtCustomDutyCharges = txtCustomDutyCharges;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryAddressName = txtDeliveryAddressName;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDeliveryNote = txtDeliveryNote;
    this.txtDiscount = txtDiscount;
    this.txtDontKnowAddress = txtDontKnowAddress;
    this.txtGiftCharges = txtGiftCharges;
    this.txtGiftChargesValue = txtGiftChargesValue;
    this.txtHideInvoice = txtHideInvoice;
    this.txtIDNumber = txtIDNumber;
    this.txtIDNumberLabel = txtIDNumberLabel;
    this.txtItemCount = txtItemCount;
    this.txtLabelCodCost = txtLabelCodCost;
    this.txtLabelCustomAdminCharges = txtLabelCustomAdminCharges;
    this.txtLabelCustomDutyCharges = txtLabelCustomDutyCharges;
    this.txtLabelDeliveryAddress = txtLabelDeliveryAddress;
    this.txtLabelDeliveryCharges = txtLabelDeliveryCharges;
    this.txtLabelDeliveryDateAndTime = txtLabelDeliveryDateAndTime;
    this.txtLabelDiscount = txtLabelDiscount;
    this.txtLabelPaymentDetails = txtLabelPaymentDetails;
    this.txtLabelPromoCode = txtLabelPromoCode;
    this.txtLabelSubtotal = txtLabelSubtotal;
    this.txtLabelTotal = txtLabelTotal;
    this.txtLabelVatCharges = txtLabelVatCharges;
    this.txtLabelWallet = txtLabelWallet;
    this.txtMessage = txtMessage;
    this.txtMessageCharCount = txtMessageCharCount;
    this.txtMobile = txtMobile;
    this.txtMobileLabel = txtMobileLabel;
    this.txtMyWallet = txtMyWallet;
    this.txtPackageSticker = txtPackageSticker;
    this.txtPackageStickerCharCount = txtPackageStickerCharCount;
    this.txtReadAndUnderstood = txtReadAndUnderstood;
    this.txtReceiverMobNumber = txtReceiverMobNumber;
    this.txtReceiverName = txtReceiverName;
    this.txtReview = txtReview;
    this.txtSendAsGift = txtSendAsGift;
    this.txtShipping = txtShipping;
    this.txtShippingFrom = txtShippingFrom;
    this.txtSubtotal = txtSubtotal;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtTotal = txtTotal;
    this.txtUseCancelWallet = txtUseCancelWallet;
    this.txtVatCharges = txtVatCharges;
    this.txtWallet = txtWallet;
    this.txtWalletAmount = txtWalletAmount;
    this.viewCenterGap = viewCenterGap;
    this.viewDivLine = viewDivLine;
    this.viewGrandTotal = viewGrandTotal;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewPromoCode = viewPromoCode;
    this.viewSendAsGift = viewSendAsGift;
  }

  /**
   * Inflates activity_checkout using the default component. With a non-null root and attachToRoot
   * false, root only supplies layout params to the new tree; with attachToRoot true, the tree is
   * also added to root. With a null root, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and binds the result. The returned object
    // therefore always belongs to R.layout.activity_checkout, whatever root is passed.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false. The returned root
   * view has no parent, so the caller attaches it, for example with setContentView.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the top view gets no LayoutParams from a parent during
    // inflation. Its layout_ attributes on the root element only take effect once a parent
    // supplies params on attaching it.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  /**
   * Wraps a view tree already built from activity_checkout, such as one set through
   * setContentView, instead of inflating a new one.
   */
  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the view to the binding for the given layout id, and the cast
    // relies on that id being activity_checkout. The view passed in is expected to be the root of
    // a tree inflated from that layout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
