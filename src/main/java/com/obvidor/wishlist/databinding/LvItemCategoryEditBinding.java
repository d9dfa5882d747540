/*
 * Exposes the views of the lv_item_category_edit layout as typed fields and provides the static
 * entry points that inflate or bind that layout. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and hands off to its deprecated
 * twin. Only those twins pass R.layout.lv_item_category_edit to ViewDataBinding, so one layout id
 * feeds every path. A subclass locates the views and passes them to the protected constructor,
 * which only stores them. layoutSpinner stands apart from the other fields because it holds the
 * binding of an included layout, not a view.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemCategoryEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the child binding of an included layout, not a View, so callers reach the spinner's
   * views through this object's own fields.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtName;

  /**
   * The caller must already have located every view; nothing here searches the hierarchy or checks
   * for null.
   */
  protected LvItemCategoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LayoutCommonSpinnerBinding layoutSpinner, ConstraintLayout rootLayout, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutSpinner = layoutSpinner;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters, and the caller attaches the row later.
   */
  @NonNull
  public static LvItemCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemCategoryEditBinding>inflateInternal(inflater, R.layout.lv_item_category_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row comes back detached and without layout parameters from
    // any parent.
    return ViewDataBinding.<LvItemCategoryEditBinding>inflateInternal(inflater, R.layout.lv_item_category_edit, null, false, component);
  }

  /**
   * The view must be the root of an lv_item_category_edit layout, because that id is what the
   * deprecated overload binds against.
   */
  public static LvItemCategoryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCategoryEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemCategoryEditBinding)bind(component, view, R.layout.lv_item_category_edit);
  }
}
