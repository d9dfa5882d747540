/*
 * Typed access to the views of layout lv_item_order_summary_header: twelve RelativeLayout
 * containers and twenty-six TextViews, each in a public final field. Static inflate overloads
 * build the tree through ViewDataBinding.inflateInternal, while bind attaches to a tree that
 * already exists. Either way a concrete subclass finds each view and calls the protected
 * constructor, which only stores the references. The overloads with no component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that accepts one,
 * so every route reaches the same internal call.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

/**
 * Fields are assigned once, and the binding holds no data of its own, only view references.
 */
public abstract class LvItemOrderSummaryHeaderBinding extends ViewDataBinding {
  /**
   * relCOD takes slot 33 in the subclass, just before txtCODLabel (34) and txtCODVal (35).
   */
  @NonNull
  public final RelativeLayout relCOD;

  @NonNull
  public final RelativeLayout relCustomCharges;

  @NonNull
  public final RelativeLayout relDelivery;

  @NonNull
  public final RelativeLayout relDiscountPrice;

  @NonNull
  public final RelativeLayout relItemTotal;

  /**
   * relMsg is slot 1, the first id after the root, followed by txtPaymentErrorTitle (2) and txtMsg
   * (3).
   */
  @NonNull
  public final RelativeLayout relMsg;

  @NonNull
  public final RelativeLayout relOrder;

  @NonNull
  public final RelativeLayout relOrderNumber;

  @NonNull
  public final RelativeLayout relPaymentMethod;

  @NonNull
  public final RelativeLayout relPlacedDate;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final RelativeLayout relWallet;

  @NonNull
  public final TextView txtCODLabel;

  @NonNull
  public final TextView txtCODVal;

  @NonNull
  public final TextView txtCustomChargesLabel;

  @NonNull
  public final TextView txtCustomChargesVal;

  @NonNull
  public final TextView txtDeliveryLabel;

  /**
   * Its slot, 6, sits between txtconfirmOrderMessage (5) and relOrder (7).
   */
  @NonNull
  public final TextView txtDeliveryNote;

  @NonNull
  public final TextView txtDeliveryVal;

  @NonNull
  public final TextView txtDiscountLabel;

  @NonNull
  public final TextView txtDiscountVal;

  @NonNull
  public final TextView txtItemTotalLabel;

  @NonNull
  public final TextView txtItemTotalVal;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtOrderLabel;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPaymentErrorTitle;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtPaymentMethodLabel;

  @NonNull
  public final TextView txtPlacedOn;

  @NonNull
  public final TextView txtPlacedOnLabel;

  @NonNull
  public final TextView txtThankYou;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtTotalVal;

  @NonNull
  public final TextView txtWalletLabel;

  @NonNull
  public final TextView txtWalletVal;

  /**
   * This is the last constructor argument and is mapped from slot 5. Alphabetical ordering puts
   * lowercase after uppercase, which places it after txtWalletVal.
   */
  @NonNull
  public final TextView txtconfirmOrderMessage;

  /**
   * Receives 38 views in field-name order. _localFieldCount is the number of observables the
   * binding watches; the subclass here passes 0.
   */
  protected LvItemOrderSummaryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relCOD, RelativeLayout relCustomCharges,
      RelativeLayout relDelivery, RelativeLayout relDiscountPrice, RelativeLayout relItemTotal,
      RelativeLayout relMsg, RelativeLayout relOrder, RelativeLayout relOrderNumber,
      RelativeLayout relPaymentMethod, RelativeLayout relPlacedDate, RelativeLayout relTotal,
      RelativeLayout relWallet, TextView txtCODLabel, TextView txtCODVal,
      TextView txtCustomChargesLabel, TextView txtCustomChargesVal, TextView txtDeliveryLabel,
      TextView txtDeliveryNote, TextView txtDeliveryVal, TextView txtDiscountLabel,
      TextView txtDiscountVal, TextView txtItemTotalLabel, TextView txtItemTotalVal,
      TextView txtMsg, TextView txtOrder, TextView txtOrderLabel, TextView txtOrderNumber,
      TextView txtPaymentErrorTitle, TextView txtPaymentMethod, TextView txtPaymentMethodLabel,
      TextView txtPlacedOn, TextView txtPlacedOnLabel, TextView txtThankYou, TextView txtTotalLabel,
      TextView txtTotalVal, TextView txtWalletLabel, TextView txtWalletVal,
      TextView txtconfirmOrderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relCOD = relCOD;
    this.relCustomCharges = relCustomCharges;
    this.relDelivery = relDelivery;
    this.relDiscountPrice = relDiscountPrice;
    this.relItemTotal = relItemTotal;
    this.relMsg = relMsg;
    this.relOrder = relOrder;
    this.relOrderNumber = relOrderNumber;
    this.relPaymentMethod = relPaymentMethod;
    this.relPlacedDate = relPlacedDate;
    this.relTotal = relTotal;
    this.relWallet = relWallet;
    this.txtCODLabel = txtCODLabel;
    this.txtCODVal = txtCODVal;
    this.txtCustomChargesLabel = txtCustomChargesLabel;
    this.txtCustomChargesVal = txtCustomChargesVal;
    this.txtDeliveryLabel = txtDeliveryLabel;
    this.txtDeliveryNote = txtDeliveryNote;
    this.txtDeliveryVal = txtDeliveryVal;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtDiscountVal = txtDiscountVal;
    this.txtItemTotalLabel = txtItemTotalLabel;
    this.txtItemTotalVal = txtItemTotalVal;
    this.txtMsg = txtMsg;
    this.txtOrder = txtOrder;
    this.txtOrderLabel = txtOrderLabel;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPaymentErrorTitle = txtPaymentErrorTitle;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPaymentMethodLabel = txtPaymentMethodLabel;
    this.txtPlacedOn = txtPlacedOn;
    this.txtPlacedOnLabel = txtPlacedOnLabel;
    this.txtThankYou = txtThankYou;
    this.txtTotalLabel = txtTotalLabel;
    this.txtTotalVal = txtTotalVal;
    this.txtWalletLabel = txtWalletLabel;
    this.txtWalletVal = txtWalletVal;
    this.txtconfirmOrderMessage = txtconfirmOrderMessage;
  }

  @NonNull
  public static LvItemOrderSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false and a non-null root, root is
    // still used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemOrderSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<LvItemOrderSummaryHeaderBinding>inflateInternal(inflater, R.layout.lv_item_order_summary_header, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemOrderSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemOrderSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root has no layout parameters until a container adds
    // binding.getRoot().
    return ViewDataBinding.<LvItemOrderSummaryHeaderBinding>inflateInternal(inflater, R.layout.lv_item_order_summary_header, null, false, component);
  }

  public static LvItemOrderSummaryHeaderBinding bind(@NonNull View view) {
    // Same default-component lookup as the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemOrderSummaryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from lv_item_order_summary_header; the base
    // bind matches on that layout id.
    return (LvItemOrderSummaryHeaderBinding)bind(component, view, R.layout.lv_item_order_summary_header);
  }
}
