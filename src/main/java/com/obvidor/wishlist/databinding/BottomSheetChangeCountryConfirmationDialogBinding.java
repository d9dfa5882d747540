/*
 * Gives typed access to a confirmation bottom sheet about changing country, with two buttons, two
 * images and three TextViews held as public final fields. Static inflate overloads create the
 * layout, and bind attaches to an existing view from it. Overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class BottomSheetChangeCountryConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeCountry;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtEnglish;

  /**
   * Takes views already cast by the subclass in a fixed order. Swapping two parameters of the same
   * type, such as txtArabic and txtEnglish, would still compile but point the fields at the wrong
   * views.
   */
  protected BottomSheetChangeCountryConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeCountry, Button btnContinue, ImageView imgCloseProductsView, ImageView ivFlag, TextView txtArabic, TextView txtCountry, TextView txtEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeCountry = btnChangeCountry;
    this.btnContinue = btnContinue;
    this.imgCloseProductsView = imgCloseProductsView;
    this.ivFlag = ivFlag;
    this.txtArabic = txtArabic;
    this.txtCountry = txtCountry;
    this.txtEnglish = txtEnglish;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static BottomSheetChangeCountryConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through the base class with an explicit component and returns the
   * typed binding.
   */
  @Deprecated
  @NonNull
  public static BottomSheetChangeCountryConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChangeCountryConfirmationDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_country_confirmation_dialog, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment.
   */
  @NonNull
  public static BottomSheetChangeCountryConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChangeCountryConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChangeCountryConfirmationDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_country_confirmation_dialog, null, false, component);
  }

  /**
   * For a view already inflated from this layout; any other layout's binding fails the cast in the
   * two-argument form.
   */
  public static BottomSheetChangeCountryConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChangeCountryConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetChangeCountryConfirmationDialogBinding)bind(component, view, R.layout.bottom_sheet_change_country_confirmation_dialog);
  }
}
