/*
 * Holds final references to the 60 id-bearing views of the lv_item_footer_order_details layout:
 * LinearLayout groups, RelativeLayout rows, and the TextViews inside and after them. A subclass
 * collects the views into an array and passes each one to the protected constructor, which only
 * stores them. Callers get an instance from the static inflate overloads, which inflate the layout
 * and return its binding, or from bind, which attaches to a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that take it.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemFooterOrderDetailsBinding extends ViewDataBinding {
  /**
   * Filled from slot 27 of the Impl's array. That slot falls after the track-id row (24 to 26) and
   * before linPaymentSummary (28).
   */
  @NonNull
  public final LinearLayout linDivPayment;

  /**
   * Filled from slot 3. txtLabelPaymentInfo (4) and relPaymentInfo (5) follow it in the Impl's
   * numbering.
   */
  @NonNull
  public final LinearLayout linPaymentInfo;

  /**
   * Filled from slot 28, directly ahead of txtPaymentSummary (29) and the summary rows that start
   * at relSubTotal (30).
   */
  @NonNull
  public final LinearLayout linPaymentSummary;

  /**
   * Each rel field pairs with a txtLabel field and a txt field for the same item, and the Impl
   * numbers the three consecutively. For example, relAuthId is 18, txtLabelAuthId is 19 and
   * txtAuthId is 20.
   */
  @NonNull
  public final RelativeLayout relAuthId;

  @NonNull
  public final RelativeLayout relCodCost;

  @NonNull
  public final RelativeLayout relCustomAdminCharges;

  @NonNull
  public final RelativeLayout relCustomDutyCharges;

  /**
   * Pairs with txtLabelDeliverCharges and txtDeliveryCharges, in slots 51 to 53, even though the
   * spellings differ.
   */
  @NonNull
  public final RelativeLayout relDeliverCharges;

  @NonNull
  public final RelativeLayout relDiscount;

  @NonNull
  public final RelativeLayout relPaymentDate;

  @NonNull
  public final RelativeLayout relPaymentId;

  /**
   * Slot 5. Unlike the other rel fields it has no txtPaymentInfo value partner, and relResult
   * follows it directly at 6.
   */
  @NonNull
  public final RelativeLayout relPaymentInfo;

  @NonNull
  public final RelativeLayout relReferenceID;

  @NonNull
  public final RelativeLayout relResult;

  @NonNull
  public final RelativeLayout relSubTotal;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final RelativeLayout relTrackID;

  @NonNull
  public final RelativeLayout relTransaction;

  @NonNull
  public final RelativeLayout relVatCharges;

  /**
   * Pairs with txtLabelWalletCharges (34) and txtWalletCharges (35); no field here is named
   * WalletAmount apart from this one.
   */
  @NonNull
  public final RelativeLayout relWalletAmount;

  /**
   * Declared as a LinearLayout and filled from slot 1. The root view itself, in slot 0, has no
   * field here and is held only in the Impl's private mboundView0.
   */
  @NonNull
  public final LinearLayout rltMainHolder;

  @NonNull
  public final TextView txtAuthId;

  @NonNull
  public final TextView txtCodCost;

  @NonNull
  public final TextView txtCustomAdminCharges;

  @NonNull
  public final TextView txtCustomDutyCharges;

  /**
   * Slot 60, the last one. With txtTrackOrder (57), txtRequestReturn (58) and txtNeedHelp (59), it
   * is one of four TextViews that stand alone after the total row, with no rel container or label.
   */
  @NonNull
  public final TextView txtCustomerSupport;

  @NonNull
  public final TextView txtDeliveryCharges;

  @NonNull
  public final TextView txtDiscount;

  /**
   * Filled from slot 2, between rltMainHolder and the payment-info group.
   */
  @NonNull
  public final TextView txtItems;

  @NonNull
  public final TextView txtLabelAuthId;

  @NonNull
  public final TextView txtLabelCodCost;

  @NonNull
  public final TextView txtLabelCustomAdminCharges;

  @NonNull
  public final TextView txtLabelCustomDutyCharges;

  @NonNull
  public final TextView txtLabelDeliverCharges;

  @NonNull
  public final TextView txtLabelDiscount;

  @NonNull
  public final TextView txtLabelPaymentDate;

  @NonNull
  public final TextView txtLabelPaymentId;

  @NonNull
  public final TextView txtLabelPaymentInfo;

  @NonNull
  public final TextView txtLabelReferenceId;

  @NonNull
  public final TextView txtLabelResult;

  @NonNull
  public final TextView txtLabelSubTotal;

  @NonNull
  public final TextView txtLabelTotal;

  @NonNull
  public final TextView txtLabelTrackID;

  @NonNull
  public final TextView txtLabelTransaction;

  @NonNull
  public final TextView txtLabelVatCharges;

  @NonNull
  public final TextView txtLabelWalletCharges;

  @NonNull
  public final TextView txtNeedHelp;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPaymentId;

  @NonNull
  public final TextView txtPaymentSummary;

  @NonNull
  public final TextView txtReferenceId;

  @NonNull
  public final TextView txtRequestReturn;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTrackID;

  @NonNull
  public final TextView txtTrackOrder;

  @NonNull
  public final TextView txtTransaction;

  @NonNull
  public final TextView txtVatCharges;

  @NonNull
  public final TextView txtWalletCharges;

  /**
   * Stores the views exactly as they are passed. A subclass must supply them in this parameter
   * order, not in slot order; for example, the first parameter, linDivPayment, comes from slot 27.
   * Swapping two arguments of the same type binds the wrong view without any error.
   */
  protected LvItemFooterOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linDivPayment, LinearLayout linPaymentInfo,
      LinearLayout linPaymentSummary, RelativeLayout relAuthId, RelativeLayout relCodCost,
      RelativeLayout relCustomAdminCharges, RelativeLayout relCustomDutyCharges,
      RelativeLayout relDeliverCharges, RelativeLayout relDiscount, RelativeLayout relPaymentDate,
      RelativeLayout relPaymentId, RelativeLayout relPaymentInfo, RelativeLayout relReferenceID,
      RelativeLayout relResult, RelativeLayout relSubTotal, RelativeLayout relTotal,
      RelativeLayout relTrackID, RelativeLayout relTransaction, RelativeLayout relVatCharges,
      RelativeLayout relWalletAmount, LinearLayout rltMainHolder, TextView txtAuthId,
      TextView txtCodCost, TextView txtCustomAdminCharges, TextView txtCustomDutyCharges,
      TextView txtCustomerSupport, TextView txtDeliveryCharges, TextView txtDiscount,
      TextView txtItems, TextView txtLabelAuthId, TextView txtLabelCodCost,
      TextView txtLabelCustomAdminCharges, TextView txtLabelCustomDutyCharges,
      TextView txtLabelDeliverCharges, TextView txtLabelDiscount, TextView txtLabelPaymentDate,
      TextView txtLabelPaymentId, TextView txtLabelPaymentInfo, TextView txtLabelReferenceId,
      TextView txtLabelResult, TextView txtLabelSubTotal, TextView txtLabelTotal,
      TextView txtLabelTrackID, TextView txtLabelTransaction, TextView txtLabelVatCharges,
      TextView txtLabelWalletCharges, TextView txtNeedHelp, TextView txtPaymentDate,
      TextView txtPaymentId, TextView txtPaymentSummary, TextView txtReferenceId,
      TextView txtRequestReturn, TextView txtResult, TextView txtSubTotal, TextView txtTotal,
      TextView txtTrackID, TextView txtTrackOrder, TextView txtTransaction, TextView txtVatCharges,
      TextView txtWalletCharges) {
    // The count is passed up so the parent can size its table of observed fields. The Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linDivPayment = linDivPayment;
    this.linPaymentInfo = linPaymentInfo;
    this.linPaymentSummary = linPaymentSummary;
    this.relAuthId = relAuthId;
    this.relCodCost = relCodCost;
    this.relCustomAdminCharges = relCustomAdminCharges;
    this.relCustomDutyCharges = relCustomDutyCharges;
    this.relDeliverCharges = relDeliverCharges;
    this.relDiscount = relDiscount;
    this.relPaymentDate = relPaymentDate;
    this.relPaymentId = relPaymentId;
    this.relPaymentInfo = relPaymentInfo;
    this.relReferenceID = relReferenceID;
    this.relResult = relResult;
    this.relSubTotal = relSubTotal;
    this.relTotal = relTotal;
    this.relTrackID = relTrackID;
    this.relTransaction = relTransaction;
    this.relVatCharges = relVatCharges;
    this.relWalletAmount = relWalletAmount;
    this.rltMainHolder = rltMainHolder;
    this.txtAuthId = txtAuthId;
    this.txtCodCost = txtCodCost;
    this.txtCustomAdminCharges = txtCustomAdminCharges;
    this.txtCustomDutyCharges = txtCustomDutyCharges;
    this.txtCustomerSupport = txtCustomerSupport;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDiscount = txtDiscount;
    this.txtItems = txtItems;
    this.txtLabelAuthId = txtLabelAuthId;
    this.txtLabelCodCost = txtLabelCodCost;
    this.txtLabelCustomAdminCharges = txtLabelCustomAdminCharges;
    this.txtLabelCustomDutyCharges = txtLabelCustomDutyCharges;
    this.txtLabelDeliverCharges = txtLabelDeliverCharges;
    this.txtLabelDiscount = txtLabelDiscount;
    this.txtLabelPaymentDate = txtLabelPaymentDate;
    this.txtLabelPaymentId = txtLabelPaymentId;
    this.txtLabelPaymentInfo = txtLabelPaymentInfo;
    this.txtLabelReferenceId = txtLabelReferenceId;
    this.txtLabelResult = txtLabelResult;
    this.txtLabelSubTotal = txtLabelSubTotal;
    this.txtLabelTotal = txtLabelTotal;
    this.txtLabelTrackID = txtLabelTrackID;
    this.txtLabelTransaction = txtLabelTransaction;
    this.txtLabelVatCharges = txtLabelVatCharges;
    this.txtLabelWalletCharges = txtLabelWalletCharges;
    this.txtNeedHelp = txtNeedHelp;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentId = txtPaymentId;
    this.txtPaymentSummary = txtPaymentSummary;
    this.txtReferenceId = txtReferenceId;
    this.txtRequestReturn = txtRequestReturn;
    this.txtResult = txtResult;
    this.txtSubTotal = txtSubTotal;
    this.txtTotal = txtTotal;
    this.txtTrackID = txtTrackID;
    this.txtTrackOrder = txtTrackOrder;
    this.txtTransaction = txtTransaction;
    this.txtVatCharges = txtVatCharges;
    this.txtWalletCharges = txtWalletCharges;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root. With a null
   * root, attachToRoot has no effect and no parent layout params are applied.
   */
  @NonNull
  public static LvItemFooterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.lv_item_footer_order_details with the given component and
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static LvItemFooterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemFooterOrderDetailsBinding>inflateInternal(inflater, R.layout.lv_item_footer_order_details, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null root and attachToRoot false, so the returned views are detached.
   */
  @NonNull
  public static LvItemFooterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFooterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemFooterOrderDetailsBinding>inflateInternal(inflater, R.layout.lv_item_footer_order_details, null, false, component);
  }

  /**
   * Use this for a view that already holds this layout, for example one that was inflated without
   * data binding.
   */
  @NonNull
  public static LvItemFooterOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFooterOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only when the view was inflated from
    // lv_item_footer_order_details.
    return (LvItemFooterOrderDetailsBinding)bind(component, view, R.layout.lv_item_footer_order_details);
  }
}
