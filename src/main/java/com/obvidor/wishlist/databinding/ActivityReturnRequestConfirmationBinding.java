/*
 * Declares a typed, final reference to the single TextView txtDone in layout
 * activity_return_request_confirmation. It also provides static factories that inflate that layout
 * or attach to an existing view tree. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, so both routes yield the binding the runtime maps to
 * it.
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

public abstract class ActivityReturnRequestConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDone;

  protected ActivityReturnRequestConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDone) {
    // The base class takes the root and the observer count before txtDone is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDone = txtDone;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set; root receives the
   * tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnRequestConfirmationBinding>inflateInternal(inflater, R.layout.activity_return_request_confirmation, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the result is detached and root layout_* attributes are
   * not resolved.
   */
  @NonNull
  public static ActivityReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReturnRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnRequestConfirmationBinding>inflateInternal(inflater, R.layout.activity_return_request_confirmation, null, false, component);
  }

  /**
   * The view has to be the root of activity_return_request_confirmation, because that layout id
   * decides which binding is built.
   */
  public static ActivityReturnRequestConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnRequestConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReturnRequestConfirmationBinding)bind(component, view, R.layout.activity_return_request_confirmation);
  }
}
