/*
 * Declares typed handles for the alert_select_return_reason layout. These are six RadioButtons
 * with their RadioGroup, an EditText, a close ImageView, increment and decrement ImageViews each
 * with its own RelativeLayout, an outer RelativeLayout and four TextViews. Static inflate
 * overloads call inflateInternal with R.layout.alert_select_return_reason, and bind overloads wrap
 * an existing view of that layout. Versions without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass fills the eighteen final fields through the
 * protected constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class AlertSelectReturnReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView ivCloseAlert;

  @NonNull
  public final ImageView ivDecrement;

  @NonNull
  public final ImageView ivIncrement;

  /**
   * rbReason1 to rbReason6 are separate handles, and the binding keeps no selection state. The
   * checked button must be read from rgReasons or from each button.
   */
  @NonNull
  public final RadioButton rbReason1;

  @NonNull
  public final RadioButton rbReason2;

  @NonNull
  public final RadioButton rbReason3;

  @NonNull
  public final RadioButton rbReason4;

  @NonNull
  public final RadioButton rbReason5;

  @NonNull
  public final RadioButton rbReason6;

  @NonNull
  public final RelativeLayout relDecrement;

  @NonNull
  public final RelativeLayout relIncrement;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final RadioGroup rgReasons;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityLabel;

  @NonNull
  public final TextView txtReturnTitle;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Takes eighteen views in this exact order, each matching its field's type; _localFieldCount
   * gives the subclass's number of observed fields.
   */
  protected AlertSelectReturnReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtComment, ImageView ivCloseAlert, ImageView ivDecrement, ImageView ivIncrement, RadioButton rbReason1, RadioButton rbReason2, RadioButton rbReason3, RadioButton rbReason4, RadioButton rbReason5, RadioButton rbReason6, RelativeLayout relDecrement, RelativeLayout relIncrement, RelativeLayout relMainHolder, RadioGroup rgReasons, TextView txtQuantity, TextView txtQuantityLabel, TextView txtReturnTitle, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.ivCloseAlert = ivCloseAlert;
    this.ivDecrement = ivDecrement;
    this.ivIncrement = ivIncrement;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rbReason5 = rbReason5;
    this.rbReason6 = rbReason6;
    this.relDecrement = relDecrement;
    this.relIncrement = relIncrement;
    this.relMainHolder = relMainHolder;
    this.rgReasons = rgReasons;
    this.txtQuantity = txtQuantity;
    this.txtQuantityLabel = txtQuantityLabel;
    this.txtReturnTitle = txtReturnTitle;
    this.txtSubmit = txtSubmit;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static AlertSelectReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertSelectReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSelectReturnReasonBinding>inflateInternal(inflater, R.layout.alert_select_return_reason, root, attachToRoot, component);
  }

  /**
   * Returns an unattached root, since a null parent and false are passed.
   */
  @NonNull
  public static AlertSelectReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertSelectReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertSelectReturnReasonBinding>inflateInternal(inflater, R.layout.alert_select_return_reason, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_select_return_reason.
   */
  public static AlertSelectReturnReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, which holds only for a view from this
   * layout.
   */
  @Deprecated
  public static AlertSelectReturnReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertSelectReturnReasonBinding)bind(component, view, R.layout.alert_select_return_reason);
  }
}
