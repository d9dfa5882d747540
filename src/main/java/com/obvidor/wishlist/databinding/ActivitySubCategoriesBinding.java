/*
 * Binding type for the sub-categories screen, exposing a RecyclerView, a Toolbar and a header
 * TextView as final fields. The static inflate overloads delegate to inflateInternal with
 * R.layout.activity_sub_categories, and bind wraps an already-inflated view, using the default
 * component when none is given.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivitySubCategoriesBinding extends ViewDataBinding {
  /**
   * Stored from the first view argument of the constructor.
   */
  @NonNull
  public final RecyclerView rvSubCategories;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view with this id in the layout must be that
   * class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Header text view; callers set its text directly, since the layout binds no data.
   */
  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * View parameters follow the ids in alphabetical order, after the local field count.
   */
  protected ActivitySubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubCategories, Toolbar toolbar, TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubCategories = rvSubCategories;
    this.toolbar = toolbar;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<ActivitySubCategoriesBinding>inflateInternal(inflater, R.layout.activity_sub_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCategoriesBinding>inflateInternal(inflater, R.layout.activity_sub_categories, null, false, component);
  }

  public static ActivitySubCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from activity_sub_categories.
    return (ActivitySubCategoriesBinding)bind(component, view, R.layout.activity_sub_categories);
  }
}
