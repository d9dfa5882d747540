/*
 * Exposes the ImageView and TextView of the lv_item_product_services layout as final fields. Its
 * static factories produce a binding either by inflating that layout or by binding a view that
 * already exists. Overloads without a component use DataBindingUtil's default component. All paths
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemProductServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass supplies the views already cast to their types. The local field count is passed
   * unchanged to ViewDataBinding.
   */
  protected LvItemProductServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivService, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivService = ivService;
    this.txtTitle = txtTitle;
  }

  /**
   * With a parent and attachToRoot false, the parent's layout parameters apply to the root while
   * the root stays unattached. With attachToRoot true, the root is added to the parent.
   */
  @NonNull
  public static LvItemProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemProductServicesBinding>inflateInternal(inflater, R.layout.lv_item_product_services, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemProductServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvItemProductServicesBinding>inflateInternal(inflater, R.layout.lv_item_product_services, null, false, component);
  }

  public static LvItemProductServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemProductServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of lv_item_product_services, because the binding is
    // looked up by that layout id.
    return (LvItemProductServicesBinding)bind(component, view, R.layout.lv_item_product_services);
  }
}
