/*
 * Declares the view fields of the category row layout, lv_item_categories, and the static ways to
 * inflate or bind it. Besides plain views, it holds a RecyclerView and a nested binding for an
 * included spinner layout. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the category layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class LvItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCategories;

  /**
   * This is a binding object for an included layout, not a View, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final RelativeLayout relCategoryName;

  @NonNull
  public final LinearLayout relMainCategory;

  @NonNull
  public final RecyclerView rvCategoryValues;

  @NonNull
  public final TextView txtCategory;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivLine;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass its mapped
   * views, and the included layout's binding, in this order.
   */
  protected LvItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivArrow, ImageView ivCategories,
      LayoutCommonSpinnerBinding layoutSpinner, RelativeLayout relCategoryName,
      LinearLayout relMainCategory, RecyclerView rvCategoryValues, TextView txtCategory,
      View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivArrow = ivArrow;
    this.ivCategories = ivCategories;
    this.layoutSpinner = layoutSpinner;
    this.relCategoryName = relCategoryName;
    this.relMainCategory = relMainCategory;
    this.rvCategoryValues = rvCategoryValues;
    this.txtCategory = txtCategory;
    this.viewDivLine = viewDivLine;
  }

  @NonNull
  public static LvItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the row only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds, and the result
    // is returned typed as this class.
    return ViewDataBinding.<LvItemCategoriesBinding>inflateInternal(inflater, R.layout.lv_item_categories, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LvItemCategoriesBinding>inflateInternal(inflater, R.layout.lv_item_categories, null, false, component);
  }

  public static LvItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an lv_item_categories row.
    return (LvItemCategoriesBinding)bind(component, view, R.layout.lv_item_categories);
  }
}
