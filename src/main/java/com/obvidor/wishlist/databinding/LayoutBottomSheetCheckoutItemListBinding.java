/*
 * Gives typed access to the views of the layout_bottom_sheet_checkout_item_list layout: one close
 * image, one RecyclerView and eighteen TextViews. Static factories either inflate that layout or
 * wrap a view already inflated from it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_bottom_sheet_checkout_item_list, and each
 * bind overload reaches ViewDataBinding.bind with that id. Either way, a concrete subclass stores
 * the views through the protected constructor. After construction the twenty final fields are set
 * once and never reassigned. Callers set text, visibility and adapters through these fields,
 * because the layout binds no variables itself. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their @Deprecated forms.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class LayoutBottomSheetCheckoutItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseProductsView;

  /**
   * Exposed only as a view. The adapter and layout manager are left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvItemsList;

  @NonNull
  public final TextView txtCodCost;

  @NonNull
  public final TextView txtCustomAdminCharges;

  @NonNull
  public final TextView txtCustomDutyCharges;

  @NonNull
  public final TextView txtDeliveryCharges;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtGiftCharges;

  @NonNull
  public final TextView txtGiftChargesValue;

  /**
   * The txtLabel fields are TextViews with ids of their own, separate from the similarly named
   * fields without Label.
   */
  @NonNull
  public final TextView txtLabelCodCost;

  @NonNull
  public final TextView txtLabelCustomAdminCharges;

  @NonNull
  public final TextView txtLabelCustomDutyCharges;

  @NonNull
  public final TextView txtLabelDiscount;

  @NonNull
  public final TextView txtLabelVatCharges;

  @NonNull
  public final TextView txtLabelWallet;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtVatCharges;

  @NonNull
  public final TextView txtWallet;

  /**
   * The subclass passes the twenty views in the declared order, and each is assigned unchanged.
   * Swapping two arguments of the same type, such as two TextViews, would compile but point the
   * fields at the wrong views. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected LayoutBottomSheetCheckoutItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseProductsView, RecyclerView rvItemsList, TextView txtCodCost, TextView txtCustomAdminCharges, TextView txtCustomDutyCharges, TextView txtDeliveryCharges, TextView txtDiscount, TextView txtGiftCharges, TextView txtGiftChargesValue, TextView txtLabelCodCost, TextView txtLabelCustomAdminCharges, TextView txtLabelCustomDutyCharges, TextView txtLabelDiscount, TextView txtLabelVatCharges, TextView txtLabelWallet, TextView txtSubtotal, TextView txtTitle, TextView txtTotal, TextView txtVatCharges, TextView txtWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseProductsView = imgCloseProductsView;
    this.rvItemsList = rvItemsList;
    this.txtCodCost = txtCodCost;
    this.txtCustomAdminCharges = txtCustomAdminCharges;
    this.txtCustomDutyCharges = txtCustomDutyCharges;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDiscount = txtDiscount;
    this.txtGiftCharges = txtGiftCharges;
    this.txtGiftChargesValue = txtGiftChargesValue;
    this.txtLabelCodCost = txtLabelCodCost;
    this.txtLabelCustomAdminCharges = txtLabelCustomAdminCharges;
    this.txtLabelCustomDutyCharges = txtLabelCustomDutyCharges;
    this.txtLabelDiscount = txtLabelDiscount;
    this.txtLabelVatCharges = txtLabelVatCharges;
    this.txtLabelWallet = txtLabelWallet;
    this.txtSubtotal = txtSubtotal;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.txtVatCharges = txtVatCharges;
    this.txtWallet = txtWallet;
  }

  @NonNull
  public static LayoutBottomSheetCheckoutItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCheckoutItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This resource id decides both which layout is inflated and which subclass is created.
    return ViewDataBinding.<LayoutBottomSheetCheckoutItemListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_checkout_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetCheckoutItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCheckoutItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached root view without parent layout parameters.
    return ViewDataBinding.<LayoutBottomSheetCheckoutItemListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_checkout_item_list, null, false, component);
  }

  public static LayoutBottomSheetCheckoutItemListBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetCheckoutItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_bottom_sheet_checkout_item_list layout.
    return (LayoutBottomSheetCheckoutItemListBinding)bind(component, view, R.layout.layout_bottom_sheet_checkout_item_list);
  }
}
