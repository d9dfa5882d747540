/*
 * Typed access to the views of layout lv_item_order_summary_footer, with static ways to obtain it.
 * The inflate overloads build the view tree through ViewDataBinding.inflateInternal, and bind
 * attaches to a tree that is already inflated. In both cases a concrete subclass looks up each
 * view and hands it to the protected constructor, which keeps it in a public final field.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one.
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

public abstract class LvItemOrderSummaryFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linIDNumber;

  @NonNull
  public final RelativeLayout relPlaystore;

  @NonNull
  public final RelativeLayout rltDeliveryAddress;

  @NonNull
  public final TextView txtAddCity;

  @NonNull
  public final TextView txtAddName;

  @NonNull
  public final TextView txtAddPhone;

  @NonNull
  public final TextView txtContinueShopping;

  @NonNull
  public final TextView txtDownloadApp;

  @NonNull
  public final TextView txtIDNumber;

  @NonNull
  public final TextView txtIDNumberLabel;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtShippingAddress;

  /**
   * A subclass passes 0 as _localFieldCount when it observes nothing. The views arrive in
   * alphabetical order of field name, which differs from their slot order in the subclass.
   */
  protected LvItemOrderSummaryFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linIDNumber, RelativeLayout relPlaystore,
      RelativeLayout rltDeliveryAddress, TextView txtAddCity, TextView txtAddName,
      TextView txtAddPhone, TextView txtContinueShopping, TextView txtDownloadApp,
      TextView txtIDNumber, TextView txtIDNumberLabel, TextView txtMobile,
      TextView txtShippingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linIDNumber = linIDNumber;
    this.relPlaystore = relPlaystore;
    this.rltDeliveryAddress = rltDeliveryAddress;
    this.txtAddCity = txtAddCity;
    this.txtAddName = txtAddName;
    this.txtAddPhone = txtAddPhone;
    this.txtContinueShopping = txtContinueShopping;
    this.txtDownloadApp = txtDownloadApp;
    this.txtIDNumber = txtIDNumber;
    this.txtIDNumberLabel = txtIDNumberLabel;
    this.txtMobile = txtMobile;
    this.txtShippingAddress = txtShippingAddress;
  }

  @NonNull
  public static LvItemOrderSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false and a non-null root, root
    // only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemOrderSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemOrderSummaryFooterBinding>inflateInternal(inflater, R.layout.lv_item_order_summary_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemOrderSummaryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemOrderSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<LvItemOrderSummaryFooterBinding>inflateInternal(inflater, R.layout.lv_item_order_summary_footer, null, false, component);
  }

  public static LvItemOrderSummaryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemOrderSummaryFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding from the view and this layout id, and the cast takes for
    // granted that the view was inflated from this layout.
    return (LvItemOrderSummaryFooterBinding)bind(component, view, R.layout.lv_item_order_summary_footer);
  }
}
