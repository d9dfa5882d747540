/*
 * Exposes an order details header row's views as public fields: two buttons, one LinearLayout,
 * seven RelativeLayout containers and seven TextViews. Static factories either inflate
 * R.layout.lv_item_header_order_details or bind to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and delegates to its
 * component-taking counterpart, which calls into ViewDataBinding. A subclass fills the fields
 * through the protected constructor, passing the views in declaration order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemHeaderOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final Button btnViewOrderDetails;

  @NonNull
  public final LinearLayout linViewOrderBackToHome;

  @NonNull
  public final RelativeLayout rlCod;

  @NonNull
  public final RelativeLayout rlDeliverCharges;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlGiftCharges;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RelativeLayout rlWalletAmount;

  @NonNull
  public final TextView txtCodVal;

  @NonNull
  public final TextView txtDeliveryVal;

  @NonNull
  public final TextView txtDiscountVal;

  @NonNull
  public final TextView txtGiftChargesVal;

  @NonNull
  public final TextView txtSubTotalVal;

  @NonNull
  public final TextView txtTotalVal;

  @NonNull
  public final TextView txtWalletVal;

  /**
   * All seventeen views arrive already located in the inflated hierarchy. Several share a type, so
   * swapping two of the same type would still compile but wire the wrong view to a field.
   */
  protected LvItemHeaderOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToHome, Button btnViewOrderDetails, LinearLayout linViewOrderBackToHome, RelativeLayout rlCod, RelativeLayout rlDeliverCharges, RelativeLayout rlDiscount, RelativeLayout rlGiftCharges, RelativeLayout rlSubTotal, RelativeLayout rlTotal, RelativeLayout rlWalletAmount, TextView txtCodVal, TextView txtDeliveryVal, TextView txtDiscountVal, TextView txtGiftChargesVal, TextView txtSubTotalVal, TextView txtTotalVal, TextView txtWalletVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.btnViewOrderDetails = btnViewOrderDetails;
    this.linViewOrderBackToHome = linViewOrderBackToHome;
    this.rlCod = rlCod;
    this.rlDeliverCharges = rlDeliverCharges;
    this.rlDiscount = rlDiscount;
    this.rlGiftCharges = rlGiftCharges;
    this.rlSubTotal = rlSubTotal;
    this.rlTotal = rlTotal;
    this.rlWalletAmount = rlWalletAmount;
    this.txtCodVal = txtCodVal;
    this.txtDeliveryVal = txtDeliveryVal;
    this.txtDiscountVal = txtDiscountVal;
    this.txtGiftChargesVal = txtGiftChargesVal;
    this.txtSubTotalVal = txtSubTotalVal;
    this.txtTotalVal = txtTotalVal;
    this.txtWalletVal = txtWalletVal;
  }

  @NonNull
  public static LvItemHeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemHeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters. With true, the header is
    // added to it.
    return ViewDataBinding.<LvItemHeaderOrderDetailsBinding>inflateInternal(inflater, R.layout.lv_item_header_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemHeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemHeaderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until
    // one adds it.
    return ViewDataBinding.<LvItemHeaderOrderDetailsBinding>inflateInternal(inflater, R.layout.lv_item_header_order_details, null, false, component);
  }

  public static LvItemHeaderOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemHeaderOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new hierarchy.
    return (LvItemHeaderOrderDetailsBinding)bind(component, view, R.layout.lv_item_header_order_details);
  }
}
