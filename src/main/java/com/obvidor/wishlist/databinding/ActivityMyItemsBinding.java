/*
 * Exposes the my-items screen's included toolbar binding and its RecyclerView as typed fields.
 * Static factories either inflate activity_my_items or attach to a view of it that is already
 * inflated. The overloads without a component pass the default component to deprecated ones, which
 * call the library with this layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityMyItemsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar, through which its views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvMyItems;

  /**
   * Both fields are assigned once here and stay final afterward.
   */
  protected ActivityMyItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, RecyclerView rvMyItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvMyItems = rvMyItems;
  }

  /**
   * attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ActivityMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyItemsBinding>inflateInternal(inflater, R.layout.activity_my_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyItemsBinding>inflateInternal(inflater, R.layout.activity_my_items, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_my_items layout.
   */
  public static ActivityMyItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyItemsBinding)bind(component, view, R.layout.activity_my_items);
  }
}
