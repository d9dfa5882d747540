/*
 * Gives typed access to a language-choice bottom sheet, with two ConstraintLayout rows, a close
 * image and two tick ImageViews as public final fields. Static inflate overloads create the
 * layout, and bind wraps a view already inflated from it. Overloads with no component argument
 * pass DataBindingUtil's default one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class BottomSheetChangeLangDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArabic;

  @NonNull
  public final ConstraintLayout clEnglish;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final ImageView ivTickArabic;

  @NonNull
  public final ImageView ivTickEnglish;

  /**
   * Both rows share a type, as do both ticks, so swapped arguments would compile while wiring the
   * wrong views. The order must match the subclass call.
   */
  protected BottomSheetChangeLangDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArabic, ConstraintLayout clEnglish, ImageView imgCloseProductsView, ImageView ivTickArabic, ImageView ivTickEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArabic = clArabic;
    this.clEnglish = clEnglish;
    this.imgCloseProductsView = imgCloseProductsView;
    this.ivTickArabic = ivTickArabic;
    this.ivTickEnglish = ivTickEnglish;
  }

  /**
   * attachToRoot true adds the new view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static BottomSheetChangeLangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the explicit-component form; inflateInternal reads the layout resource and returns the
   * typed binding.
   */
  @Deprecated
  @NonNull
  public static BottomSheetChangeLangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChangeLangDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_lang_dialog, root, attachToRoot, component);
  }

  /**
   * Detached inflation, with no parent and nothing attached.
   */
  @NonNull
  public static BottomSheetChangeLangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChangeLangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChangeLangDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_lang_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the cast fails for any other binding class.
   */
  public static BottomSheetChangeLangDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChangeLangDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetChangeLangDialogBinding)bind(component, view, R.layout.bottom_sheet_change_lang_dialog);
  }
}
