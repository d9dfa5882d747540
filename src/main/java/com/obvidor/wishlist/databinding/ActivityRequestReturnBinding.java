/*
 * Declares typed, final references to the views of layout activity_request_return (an included
 * layoutEmpty binding, a toolbar binding, a LinearLayout, a RecyclerView and a TextView). It also
 * provides static factories that either inflate that layout or attach to a tree that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_request_return, so the instance returned is whatever binding the data binding
 * runtime maps to that layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

/**
 * Fields are set once in the constructor and never reassigned, so callers can cache them for the
 * life of the binding.
 */
public abstract class ActivityRequestReturnBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final TextView txtSubmit;

  protected ActivityRequestReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty, LayoutToolbarBinding layoutToolbar, LinearLayout linBottom, RecyclerView rvListing, TextView txtSubmit) {
    // The super call must run first so the base class owns the root view and sizes its observer
    // table from _localFieldCount before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.linBottom = linBottom;
    this.rvListing = rvListing;
    this.txtSubmit = txtSubmit;
  }

  /**
   * Passes whatever DataBindingUtil holds as its default component, which can be null when none
   * was set; with attachToRoot true the tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRequestReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestReturnBinding>inflateInternal(inflater, R.layout.activity_request_return, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_* attributes on the layout's root element have nothing to resolve
   * against.
   */
  @NonNull
  public static ActivityRequestReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestReturnBinding>inflateInternal(inflater, R.layout.activity_request_return, null, false, component);
  }

  /**
   * The view must come from activity_request_return, because the layout id given to bind decides
   * which binding is built and how its tags are read.
   */
  public static ActivityRequestReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRequestReturnBinding)bind(component, view, R.layout.activity_request_return);
  }
}
