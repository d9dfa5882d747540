/*
 * Gives typed handles to the custom alert dialog layout's title, message and two action texts. Its
 * static inflate and bind overloads all resolve to R.layout.alert_dialog_custom. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated versions
 * that take one, which call inflateInternal or ViewDataBinding.bind.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class AlertDialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAlertMessage;

  @NonNull
  public final TextView txtAlertTitle;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtPositive;

  /**
   * A subclass fills the fields in this parameter order; being final, they keep those views for
   * the binding's life.
   */
  protected AlertDialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAlertMessage, TextView txtAlertTitle, TextView txtNegative, TextView txtPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAlertMessage = txtAlertMessage;
    this.txtAlertTitle = txtAlertTitle;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
  }

  /**
   * Use this when a parent is known; attachToRoot decides whether the root is added to it.
   */
  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root comes back unattached.
   */
  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogCustomBinding>inflateInternal(inflater, R.layout.alert_dialog_custom, null, false, component);
  }

  public static AlertDialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from alert_dialog_custom.
   */
  @Deprecated
  public static AlertDialogCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogCustomBinding)bind(component, view, R.layout.alert_dialog_custom);
  }
}
