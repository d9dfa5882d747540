/*
 * Exposes six views of the categories fragment layout as public final fields and offers static
 * ways to get a binding. A binding comes either from inflating that layout or from wrapping a view
 * that is already inflated. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_categories, and every bind overload ends in the base class bind, so the
 * concrete binding object is created inside the data binding library. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvidor.wishlist.R;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTabs;

  @NonNull
  public final LinearLayout linSkeleton;

  @NonNull
  public final RecyclerView rvSkeleton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Only subclasses call this. They pass views already found in the inflated tree plus the number
   * of observed fields. The fields are final, so these references never change once set.
   */
  protected FragmentCategoriesBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvTabs, @NonNull LinearLayout linSkeleton,
      @NonNull RecyclerView rvSkeleton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabsMain, @NonNull ViewPager viewpagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTabs = cvTabs;
    this.linSkeleton = linSkeleton;
    this.rvSkeleton = rvSkeleton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsMain = tabsMain;
    this.viewpagerMain = viewpagerMain;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if not null, only
    // supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // A null parent with false means the returned root is detached and gets no parent-derived
    // layout parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view,
      @Nullable java.lang.Object component) {
    // Casts the base result to this type, so the view passed in is expected to be the root of a
    // fragment_categories layout.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
