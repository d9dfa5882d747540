/*
 * Exposes the three views of the lv_item_filter_brand row as typed fields. The inflate overloads
 * create the row with its binding, and the bind overloads attach one to a root inflated elsewhere.
 * Each overload without a component forwards DataBindingUtil's default component to the deprecated
 * overload that takes it.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemFilterBrandBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtDivTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * A subclass passes the located views; each final field is set once here.
   */
  protected LvItemFilterBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relMainHolder, TextView txtDivTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relMainHolder = relMainHolder;
    this.txtDivTitle = txtDivTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and receives the row only if attachToRoot is true.
    return ViewDataBinding.<LvItemFilterBrandBinding>inflateInternal(inflater, R.layout.lv_item_filter_brand, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the row.
    return ViewDataBinding.<LvItemFilterBrandBinding>inflateInternal(inflater, R.layout.lv_item_filter_brand, null, false, component);
  }

  @NonNull
  public static LvItemFilterBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFilterBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of lv_item_filter_brand for the cast to this type to hold.
    return (LvItemFilterBrandBinding)bind(component, view, R.layout.lv_item_filter_brand);
  }
}
