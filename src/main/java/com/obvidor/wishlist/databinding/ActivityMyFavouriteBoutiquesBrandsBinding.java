/*
 * Holds typed references to the activity_my_favourite_boutiques_brands layout's toolbar binding,
 * TabLayout and ViewPager2, and creates them by inflating the layout or by attaching to a view
 * tree inflated from it. Each factory ends in the library's inflateInternal or bind with this
 * layout id, and the library builds the concrete subclass that passes the located views to the
 * protected constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvidor.wishlist.R;

public abstract class ActivityMyFavouriteBoutiquesBrandsBinding extends ViewDataBinding {
  /**
   * Toolbar sub-layout exposed as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpagerTabs;

  /**
   * _localFieldCount sizes the base class's observer storage; the subclass passes the views in
   * already cast.
   */
  protected ActivityMyFavouriteBoutiquesBrandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, TabLayout tabLayout,
      ViewPager2 viewpagerTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewpagerTabs = viewpagerTabs;
  }

  /**
   * Uses the library's default DataBindingComponent, which is null unless one was set.
   */
  @NonNull
  public static ActivityMyFavouriteBoutiquesBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyFavouriteBoutiquesBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<ActivityMyFavouriteBoutiquesBrandsBinding>inflateInternal(inflater, R.layout.activity_my_favourite_boutiques_brands, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivityMyFavouriteBoutiquesBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyFavouriteBoutiquesBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavouriteBoutiquesBrandsBinding>inflateInternal(inflater, R.layout.activity_my_favourite_boutiques_brands, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityMyFavouriteBoutiquesBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyFavouriteBoutiquesBrandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from this layout, because the layout id selects which
    // binding class is built.
    return (ActivityMyFavouriteBoutiquesBrandsBinding)bind(component, view, R.layout.activity_my_favourite_boutiques_brands);
  }
}
