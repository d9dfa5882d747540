/*
 * Typed handle to the area list screen, exposing an index container, a RecyclerView and a Toolbar
 * as final fields. Instances come from inflating activity_area_list through the inflate overloads
 * or from wrapping an existing view with bind. The overloads that lack a component argument
 * substitute DataBindingUtil's default component and delegate to the full form.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityAreaListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAreaIndex;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from subclasses, which pass the views already found in the tree; _localFieldCount
   * is the number of observed fields the subclass tracks.
   */
  protected ActivityAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linAreaIndex, RecyclerView rvArea, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAreaIndex = linAreaIndex;
    this.rvArea = rvArea;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaListBinding>inflateInternal(inflater, R.layout.activity_area_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the result unattached.
    return ViewDataBinding.<ActivityAreaListBinding>inflateInternal(inflater, R.layout.activity_area_list, null, false, component);
  }

  public static ActivityAreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreaListBinding)bind(component, view, R.layout.activity_area_list);
  }
}
