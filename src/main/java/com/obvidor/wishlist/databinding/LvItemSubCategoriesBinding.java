/*
 * Declares the sub-category list item's two view handles and the static factories that produce
 * them. Inflate overloads without a component use DataBindingUtil's default component and funnel
 * into inflateInternal with R.layout.lv_item_sub_categories. The bind overloads wrap an existing
 * root of that layout. The concrete subclass supplies the views through the protected constructor.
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

public abstract class LvItemSubCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView txtSubCategoryName;

  /**
   * Views arrive from the subclass already located and cast; _localFieldCount is the number of
   * observable slots the base class should reserve.
   */
  protected LvItemSubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relMain, TextView txtSubCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relMain = relMain;
    this.txtSubCategoryName = txtSubCategoryName;
  }

  @NonNull
  public static LvItemSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the new tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<LvItemSubCategoriesBinding>inflateInternal(inflater, R.layout.lv_item_sub_categories, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null.
    return ViewDataBinding.<LvItemSubCategoriesBinding>inflateInternal(inflater, R.layout.lv_item_sub_categories, null, false, component);
  }

  public static LvItemSubCategoriesBinding bind(@NonNull View view) {
    // Expects the root view of an inflated lv_item_sub_categories tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemSubCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup works by layout id, and its result is cast to this type.
    return (LvItemSubCategoriesBinding)bind(component, view, R.layout.lv_item_sub_categories);
  }
}
