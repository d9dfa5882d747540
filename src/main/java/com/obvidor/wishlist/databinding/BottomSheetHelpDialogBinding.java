/*
 * Gives typed access to a help bottom sheet, with four ConstraintLayout rows, a close image and
 * six TextViews held as public final fields. Static inflate overloads create the layout, and bind
 * wraps a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class BottomSheetHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clEmailUs;

  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtEmailUs;

  @NonNull
  public final TextView txtFAQ;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * Takes eleven views: four ConstraintLayouts, then one ImageView, then six TextViews. Within
   * each type only position decides the field, so the subclass must pass them in this order.
   */
  protected BottomSheetHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCall, ConstraintLayout clEmailUs, ConstraintLayout clFAQ, ConstraintLayout clWhatsapp, ImageView imgCloseProductsView, TextView txtCall, TextView txtEmailUs, TextView txtFAQ, TextView txtSubtitle, TextView txtTitle, TextView txtWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCall = clCall;
    this.clEmailUs = clEmailUs;
    this.clFAQ = clFAQ;
    this.clWhatsapp = clWhatsapp;
    this.imgCloseProductsView = imgCloseProductsView;
    this.txtCall = txtCall;
    this.txtEmailUs = txtEmailUs;
    this.txtFAQ = txtFAQ;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtWhatsapp = txtWhatsapp;
  }

  /**
   * attachToRoot true adds the view to root; false only takes root's layout parameters, and root
   * may be null.
   */
  @NonNull
  public static BottomSheetHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the explicit-component form; inflateInternal inflates the help layout and returns the
   * typed binding.
   */
  @Deprecated
  @NonNull
  public static BottomSheetHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHelpDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_help_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHelpDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_help_dialog, null, false, component);
  }

  /**
   * Only for a view inflated from this layout; another binding class fails the cast in the
   * two-argument form.
   */
  public static BottomSheetHelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetHelpDialogBinding)bind(component, view, R.layout.bottom_sheet_help_dialog);
  }
}
