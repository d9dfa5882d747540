/*
 * Declares typed, final references to the fifteen bound views of layout activity_seach. These
 * include an EditText, two ImageViews, the included layoutEmpty binding, two LinearLayouts, a
 * NestedScrollView, a RelativeLayout, three RecyclerViews and four TextViews. Static factories
 * either inflate that layout or attach to an existing tree. Each one delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_seach, so the
 * concrete binding comes from that layout id.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

/**
 * Fields are final and assigned once, so a reference taken from them stays valid for the life of
 * the binding.
 */
public abstract class ActivitySeachBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScanBarcode;

  /**
   * Unlike the other fields, this holds a nested binding for the included layout; its own views
   * are reached through it.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout linPopBrands;

  @NonNull
  public final LinearLayout linPopCategories;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relSearchBar;

  @NonNull
  public final RecyclerView rvPopularBrand;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvSearchListProducts;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCategories;

  @NonNull
  public final TextView txtPopularBrand;

  @NonNull
  public final TextView txtProducts;

  protected ActivitySeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivClear, ImageView ivScanBarcode, LayoutEmptyBinding layoutEmpty, LinearLayout linPopBrands, LinearLayout linPopCategories, NestedScrollView nestedScrollView, RelativeLayout relSearchBar, RecyclerView rvPopularBrand, RecyclerView rvSearchList, RecyclerView rvSearchListProducts, TextView txtCancel, TextView txtCategories, TextView txtPopularBrand, TextView txtProducts) {
    // The base constructor runs first so the root view and the observer table sized by
    // _localFieldCount exist before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.ivScanBarcode = ivScanBarcode;
    this.layoutEmpty = layoutEmpty;
    this.linPopBrands = linPopBrands;
    this.linPopCategories = linPopCategories;
    this.nestedScrollView = nestedScrollView;
    this.relSearchBar = relSearchBar;
    this.rvPopularBrand = rvPopularBrand;
    this.rvSearchList = rvSearchList;
    this.rvSearchListProducts = rvSearchListProducts;
    this.txtCancel = txtCancel;
    this.txtCategories = txtCategories;
    this.txtPopularBrand = txtPopularBrand;
    this.txtProducts = txtProducts;
  }

  /**
   * Reads DataBindingUtil's default component, which is null unless one was set; the tree is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the component is handed to inflateInternal as
   * given.
   */
  @Deprecated
  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeachBinding>inflateInternal(inflater, R.layout.activity_seach, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the result is detached and root-level layout_* attributes are not
   * applied.
   */
  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument inflate, but with the caller's component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeachBinding>inflateInternal(inflater, R.layout.activity_seach, null, false, component);
  }

  /**
   * The view must be the root of an activity_seach tree, since that layout id decides which
   * binding is created.
   */
  public static ActivitySeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeachBinding)bind(component, view, R.layout.activity_seach);
  }
}
