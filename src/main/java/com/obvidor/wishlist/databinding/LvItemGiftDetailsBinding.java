/*
 * Holds final references to 16 views of the lv_item_gift_details layout: five LinearLayouts, one
 * RelativeLayout, nine TextViews and one plain View. The protected constructor stores them in the
 * order a subclass passes them. The static inflate overloads inflate that layout through
 * inflateInternal, and bind attaches to a view already inflated from it. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class LvItemGiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHiddenInvoice;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout linNameNumber;

  @NonNull
  public final LinearLayout linPackageSticker;

  /**
   * Declared as a LinearLayout, while rltGiftDetails below is the only RelativeLayout field.
   */
  @NonNull
  public final LinearLayout relGiftMainHolder;

  @NonNull
  public final RelativeLayout rltGiftDetails;

  @NonNull
  public final TextView txtGiftDetails;

  /**
   * HiddenInvoice, Message and PackageSticker each have a plain txt field and a matching Val
   * field, while txtName and txtNumber have no Val counterpart.
   */
  @NonNull
  public final TextView txtHiddenInvoice;

  @NonNull
  public final TextView txtHiddenInvoiceVal;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessageVal;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPackageSticker;

  @NonNull
  public final TextView txtPackageStickerVal;

  /**
   * Typed only as View, so callers get View methods and must cast for anything more specific.
   */
  @NonNull
  public final View viewGift;

  /**
   * A subclass supplies each view in this parameter order. Because the fields are final, each
   * reference is fixed for the lifetime of the binding.
   */
  protected LvItemGiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHiddenInvoice, LinearLayout linMessage, LinearLayout linNameNumber,
      LinearLayout linPackageSticker, LinearLayout relGiftMainHolder, RelativeLayout rltGiftDetails,
      TextView txtGiftDetails, TextView txtHiddenInvoice, TextView txtHiddenInvoiceVal,
      TextView txtMessage, TextView txtMessageVal, TextView txtName, TextView txtNumber,
      TextView txtPackageSticker, TextView txtPackageStickerVal, View viewGift) {
    // The local field count is passed up unchanged for the parent to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.linHiddenInvoice = linHiddenInvoice;
    this.linMessage = linMessage;
    this.linNameNumber = linNameNumber;
    this.linPackageSticker = linPackageSticker;
    this.relGiftMainHolder = relGiftMainHolder;
    this.rltGiftDetails = rltGiftDetails;
    this.txtGiftDetails = txtGiftDetails;
    this.txtHiddenInvoice = txtHiddenInvoice;
    this.txtHiddenInvoiceVal = txtHiddenInvoiceVal;
    this.txtMessage = txtMessage;
    this.txtMessageVal = txtMessageVal;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPackageSticker = txtPackageSticker;
    this.txtPackageStickerVal = txtPackageStickerVal;
    this.viewGift = viewGift;
  }

  /**
   * With a null root, attachToRoot has no effect and the returned views are detached.
   */
  @NonNull
  public static LvItemGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemGiftDetailsBinding>inflateInternal(inflater, R.layout.lv_item_gift_details, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static LvItemGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemGiftDetailsBinding>inflateInternal(inflater, R.layout.lv_item_gift_details, null, false, component);
  }

  /**
   * Use this for a view that already holds the lv_item_gift_details layout.
   */
  @NonNull
  public static LvItemGiftDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemGiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from lv_item_gift_details.
    return (LvItemGiftDetailsBinding)bind(component, view, R.layout.lv_item_gift_details);
  }
}
