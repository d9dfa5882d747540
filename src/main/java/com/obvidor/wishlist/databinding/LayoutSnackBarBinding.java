/*
 * Declares the data-binding entry points for the snack bar layout, which exposes no child views or
 * variables. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the snack bar layout id to
 * ViewDataBinding and casts the result. The class is abstract, so the object returned is always a
 * concrete subclass.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LayoutSnackBarBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; LayoutSnackBarBindingImpl
   * passes zero.
   */
  protected LayoutSnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<LayoutSnackBarBinding>inflateInternal(inflater, R.layout.layout_snack_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<LayoutSnackBarBinding>inflateInternal(inflater, R.layout.layout_snack_bar, null, false, component);
  }

  public static LayoutSnackBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSnackBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the snack bar layout for the cast to this type to hold.
    return (LayoutSnackBarBinding)bind(component, view, R.layout.layout_snack_bar);
  }
}
