/*
 * Keeps final references to the twelve views of the payment summary row, all assigned once in the
 * constructor. These are an ImageView, a RelativeLayout, nine TextViews and a plain View. Static
 * factories inflate lv_item_payment_summary or bind an existing view of it. The overloads without
 * a component supply DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final RelativeLayout relPayment;

  @NonNull
  public final TextView txtPaymentId;

  @NonNull
  public final TextView txtPaymentIdVal;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtPaymentStatusVal;

  @NonNull
  public final TextView txtRefId;

  @NonNull
  public final TextView txtRefIdVal;

  @NonNull
  public final TextView txtTrackId;

  @NonNull
  public final TextView txtTrackIdVal;

  @NonNull
  public final View viewPayment;

  /**
   * The twelve views after the local field count arrive in a fixed order. Since nine of them are
   * TextViews, a reordering compiles yet assigns the wrong views to fields.
   */
  protected LvItemPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayment, RelativeLayout relPayment, TextView txtPaymentId, TextView txtPaymentIdVal, TextView txtPaymentMode, TextView txtPaymentStatus, TextView txtPaymentStatusVal, TextView txtRefId, TextView txtRefIdVal, TextView txtTrackId, TextView txtTrackIdVal, View viewPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayment = ivPayment;
    this.relPayment = relPayment;
    this.txtPaymentId = txtPaymentId;
    this.txtPaymentIdVal = txtPaymentIdVal;
    this.txtPaymentMode = txtPaymentMode;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPaymentStatusVal = txtPaymentStatusVal;
    this.txtRefId = txtRefId;
    this.txtRefIdVal = txtRefIdVal;
    this.txtTrackId = txtTrackId;
    this.txtTrackIdVal = txtTrackIdVal;
    this.viewPayment = viewPayment;
  }

  @NonNull
  public static LvItemPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row under root, while false uses root, if non-null, only for
    // layout parameters.
    return ViewDataBinding.<LvItemPaymentSummaryBinding>inflateInternal(inflater, R.layout.lv_item_payment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view.
    return ViewDataBinding.<LvItemPaymentSummaryBinding>inflateInternal(inflater, R.layout.lv_item_payment_summary, null, false, component);
  }

  public static LvItemPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemPaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from lv_item_payment_summary for this cast to hold.
    return (LvItemPaymentSummaryBinding)bind(component, view, R.layout.lv_item_payment_summary);
  }
}
