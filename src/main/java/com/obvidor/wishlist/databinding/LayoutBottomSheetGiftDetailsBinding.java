/*
 * Exposes the gift-details bottom sheet's views to callers as typed final fields: a submit button,
 * four EditText inputs, three images and two LinearLayout rows. The static inflate overloads build
 * the sheet from layout_bottom_sheet_gift_details through inflateInternal, and the bind overloads
 * wrap a view that was already inflated. Each overload returns this abstract type, whose fields a
 * subclass fills through the protected constructor. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LayoutBottomSheetGiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtMsgOnGift;

  @NonNull
  public final EditText edtPackageSticker;

  @NonNull
  public final EditText edtReceiverName;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final ImageView ivDontKnowAddress;

  @NonNull
  public final ImageView ivHideInvoice;

  /**
   * The two LinearLayout fields are separate views from the ImageViews ivDontKnowAddress and
   * ivHideInvoice, so each can be handled on its own.
   */
  @NonNull
  public final LinearLayout linDontKnowAddress;

  @NonNull
  public final LinearLayout linHideInvoice;

  /**
   * The ten views must be passed in parameter order, which is also the slot order the subclass
   * reads from its bindings array.
   */
  protected LayoutBottomSheetGiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtMobileNo, EditText edtMsgOnGift, EditText edtPackageSticker, EditText edtReceiverName, ImageView imgCloseProductsView, ImageView ivDontKnowAddress, ImageView ivHideInvoice, LinearLayout linDontKnowAddress, LinearLayout linHideInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtMobileNo = edtMobileNo;
    this.edtMsgOnGift = edtMsgOnGift;
    this.edtPackageSticker = edtPackageSticker;
    this.edtReceiverName = edtReceiverName;
    this.imgCloseProductsView = imgCloseProductsView;
    this.ivDontKnowAddress = ivDontKnowAddress;
    this.ivHideInvoice = ivHideInvoice;
    this.linDontKnowAddress = linDontKnowAddress;
    this.linHideInvoice = linHideInvoice;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the returned binding's
   * root is not yet added to it.
   */
  @NonNull
  public static LayoutBottomSheetGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetGiftDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_gift_details, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument overload called with a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutBottomSheetGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetGiftDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_gift_details, null, false, component);
  }

  /**
   * Expects the root view of a gift-details sheet, because the result is cast to this type.
   */
  public static LayoutBottomSheetGiftDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetGiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetGiftDetailsBinding)bind(component, view, R.layout.layout_bottom_sheet_gift_details);
  }
}
