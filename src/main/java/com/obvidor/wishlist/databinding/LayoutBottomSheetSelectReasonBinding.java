/*
 * Exposes the select-reason bottom sheet's views as typed fields. These are a comment EditText,
 * close, increment and decrement images with their LinearLayout containers, quantity and submit
 * text views, and six LayoutReasonRadioButtonBinding objects. Each of those six is a binding of
 * its own, so its widgets are reached through it rather than through this class. The inflate
 * overloads build layout_bottom_sheet_select_reason through inflateInternal, and the bind
 * overloads wrap an existing root; both cast to this type. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LayoutBottomSheetSelectReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final ImageView ivDecrement;

  @NonNull
  public final ImageView ivIncrement;

  @NonNull
  public final LinearLayout linDecrement;

  @NonNull
  public final LinearLayout linIncrement;

  /**
   * The six reason fields hold bindings, not views. A radio item's widgets are reached through the
   * nested binding's own fields.
   */
  @NonNull
  public final LayoutReasonRadioButtonBinding radioBtnChangedMind;

  @NonNull
  public final LayoutReasonRadioButtonBinding radioBtnDamagedGoods;

  @NonNull
  public final LayoutReasonRadioButtonBinding radioBtnNotAsDescribed;

  @NonNull
  public final LayoutReasonRadioButtonBinding radioBtnOtherReason;

  @NonNull
  public final LayoutReasonRadioButtonBinding radioBtnWrongColor;

  @NonNull
  public final LayoutReasonRadioButtonBinding radioBtnWrongSize;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Fourteen arguments arrive in parameter order, with the nested bindings passed alongside the
   * plain views. The subclass must keep this order when casting its slots.
   */
  protected LayoutBottomSheetSelectReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtComment, ImageView imgCloseProductsView, ImageView ivDecrement, ImageView ivIncrement, LinearLayout linDecrement, LinearLayout linIncrement, LayoutReasonRadioButtonBinding radioBtnChangedMind, LayoutReasonRadioButtonBinding radioBtnDamagedGoods, LayoutReasonRadioButtonBinding radioBtnNotAsDescribed, LayoutReasonRadioButtonBinding radioBtnOtherReason, LayoutReasonRadioButtonBinding radioBtnWrongColor, LayoutReasonRadioButtonBinding radioBtnWrongSize, TextView txtQuantity, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.imgCloseProductsView = imgCloseProductsView;
    this.ivDecrement = ivDecrement;
    this.ivIncrement = ivIncrement;
    this.linDecrement = linDecrement;
    this.linIncrement = linIncrement;
    this.radioBtnChangedMind = radioBtnChangedMind;
    this.radioBtnDamagedGoods = radioBtnDamagedGoods;
    this.radioBtnNotAsDescribed = radioBtnNotAsDescribed;
    this.radioBtnOtherReason = radioBtnOtherReason;
    this.radioBtnWrongColor = radioBtnWrongColor;
    this.radioBtnWrongSize = radioBtnWrongSize;
    this.txtQuantity = txtQuantity;
    this.txtSubmit = txtSubmit;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated sheet.
   */
  @NonNull
  public static LayoutBottomSheetSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSelectReasonBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_reason, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the sheet is inflated detached.
   */
  @NonNull
  public static LayoutBottomSheetSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSelectReasonBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_reason, null, false, component);
  }

  /**
   * The cast requires view to be the root of a select-reason sheet.
   */
  public static LayoutBottomSheetSelectReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSelectReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetSelectReasonBinding)bind(component, view, R.layout.layout_bottom_sheet_select_reason);
  }
}
