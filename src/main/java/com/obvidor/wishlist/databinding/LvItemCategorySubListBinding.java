/*
 * Gives typed access to the lv_item_category_sub_list layout through its single txtSubCategory
 * TextView and offers the static inflate and bind entry points. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and pass it to deprecated overloads. Those
 * deprecated overloads are the only calls that carry R.layout.lv_item_category_sub_list to
 * ViewDataBinding.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemCategorySubListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSubCategory;

  /**
   * The subclass supplies the already located txtSubCategory; this constructor stores it without
   * checking it.
   */
  protected LvItemCategorySubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSubCategory = txtSubCategory;
  }

  /**
   * When attachToRoot is true the row is added to root; when false, root only provides layout
   * parameters.
   */
  @NonNull
  public static LvItemCategorySubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCategorySubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemCategorySubListBinding>inflateInternal(inflater, R.layout.lv_item_category_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCategorySubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCategorySubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated unattached and with no parent layout
    // parameters.
    return ViewDataBinding.<LvItemCategorySubListBinding>inflateInternal(inflater, R.layout.lv_item_category_sub_list, null, false, component);
  }

  /**
   * Binding requires a view whose root came from lv_item_category_sub_list, because that layout id
   * is passed on with it.
   */
  public static LvItemCategorySubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCategorySubListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemCategorySubListBinding)bind(component, view, R.layout.lv_item_category_sub_list);
  }
}
