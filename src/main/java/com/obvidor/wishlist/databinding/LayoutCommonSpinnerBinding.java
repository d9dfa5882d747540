/*
 * Exposes the single spinner view of layout_common_spinner and the factory methods that inflate or
 * attach it. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated forms, which pass the layout resource to ViewDataBinding's inflateInternal or
 * bind.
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

public abstract class LayoutCommonSpinnerBinding extends ViewDataBinding {
  /**
   * Declared as View, not ImageView, so callers that need image methods must cast.
   */
  @NonNull
  public final View ivSpinner;

  protected LayoutCommonSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpinner = ivSpinner;
  }

  @NonNull
  public static LayoutCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonSpinnerBinding>inflateInternal(inflater, R.layout.layout_common_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root that belongs to no container until the
    // caller adds it.
    return ViewDataBinding.<LayoutCommonSpinnerBinding>inflateInternal(inflater, R.layout.layout_common_spinner, null, false, component);
  }

  public static LayoutCommonSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static three-argument bind, so it does not loop back into this
    // method. The cast assumes the view came from layout_common_spinner.
    return (LayoutCommonSpinnerBinding)bind(component, view, R.layout.layout_common_spinner);
  }
}
