/*
 * Exposes the five TextViews of lv_item_order_details as final fields, with static methods that
 * inflate that layout or wrap a view already inflated from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those send
 * R.layout.lv_item_order_details to ViewDataBinding, and the subclass returned from there assigns
 * the fields.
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

/**
 * No root field exists, so the root view is reached through getRoot().
 */
public abstract class LvItemOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAddCity;

  @NonNull
  public final TextView txtAddName;

  @NonNull
  public final TextView txtLandmarkVal;

  /**
   * txtNotes and txtNotesVal are separate views, so each must be set on its own.
   */
  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNotesVal;

  /**
   * The five TextViews come in field order: txtAddCity, txtAddName, txtLandmarkVal, txtNotes,
   * txtNotesVal. The subclass must pass them in this sequence.
   */
  protected LvItemOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAddCity, TextView txtAddName, TextView txtLandmarkVal, TextView txtNotes, TextView txtNotesVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddCity = txtAddCity;
    this.txtAddName = txtAddName;
    this.txtLandmarkVal = txtLandmarkVal;
    this.txtNotes = txtNotes;
    this.txtNotesVal = txtNotesVal;
  }

  @NonNull
  public static LvItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree.
    return ViewDataBinding.<LvItemOrderDetailsBinding>inflateInternal(inflater, R.layout.lv_item_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, because the parent is null.
    return ViewDataBinding.<LvItemOrderDetailsBinding>inflateInternal(inflater, R.layout.lv_item_order_details, null, false, component);
  }

  public static LvItemOrderDetailsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from lv_item_order_details.
    return (LvItemOrderDetailsBinding)bind(component, view, R.layout.lv_item_order_details);
  }
}
