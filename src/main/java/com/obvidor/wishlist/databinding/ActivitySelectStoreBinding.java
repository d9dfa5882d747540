/*
 * Declares typed, final references to the views of layout activity_select_store: a RelativeLayout,
 * a RecyclerView, a Toolbar and a TextView. It also provides static factories that inflate that
 * layout or attach to an existing tree. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_select_store, so the binding returned is the one the
 * runtime maps to that layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

/**
 * All four fields are final and set only in the constructor, so they point at the same views for
 * the whole life of the binding.
 */
public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final RecyclerView rvFilterStores;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSave;

  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relMainHolder, RecyclerView rvFilterStores, Toolbar toolbar, TextView txtSave) {
    // The base constructor must run first to take the root and size the observer table before the
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.relMainHolder = relMainHolder;
    this.rvFilterStores = rvFilterStores;
    this.toolbar = toolbar;
    this.txtSave = txtSave;
  }

  /**
   * Supplies DataBindingUtil's default component, which may be null; root receives the tree only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and root layout_* attributes go unresolved.
   */
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
  }

  /**
   * Expects the root of an activity_select_store tree; the layout id passed on determines the
   * binding built.
   */
  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
  }
}
