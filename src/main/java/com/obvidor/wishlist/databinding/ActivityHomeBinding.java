/*
 * Declares typed, non-null fields for each named view of the home screen layout: the bottom
 * navigation bar, the toolbar with its icons and header containers, and the badge and star
 * counters. Static factories either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_home. The overloads without a component argument use the default binding
 * component.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvidor.wishlist.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHelpAccount;

  @NonNull
  public final ImageView ivScanBarcode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStarIcon;

  @NonNull
  public final ImageView ivToolbarHeader;

  @NonNull
  public final RelativeLayout relToolbarAccount;

  @NonNull
  public final RelativeLayout relToolbarHeader;

  @NonNull
  public final RelativeLayout relWishList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBadgeCount;

  @NonNull
  public final TextView txtStarCount;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtWishListBadgeCount;

  /**
   * The view arguments arrive in the same order as the fields. The subclass passes them from fixed
   * slots of its mapped array, so any reordering here must be matched in that call.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ImageView ivCart, ImageView ivHelp, ImageView ivHelpAccount, ImageView ivScanBarcode, ImageView ivSearch, ImageView ivStarIcon, ImageView ivToolbarHeader, RelativeLayout relToolbarAccount, RelativeLayout relToolbarHeader, RelativeLayout relWishList, Toolbar toolbar, TextView txtBadgeCount, TextView txtStarCount, TextView txtToolbarHeader, TextView txtWishListBadgeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.ivCart = ivCart;
    this.ivHelp = ivHelp;
    this.ivHelpAccount = ivHelpAccount;
    this.ivScanBarcode = ivScanBarcode;
    this.ivSearch = ivSearch;
    this.ivStarIcon = ivStarIcon;
    this.ivToolbarHeader = ivToolbarHeader;
    this.relToolbarAccount = relToolbarAccount;
    this.relToolbarHeader = relToolbarHeader;
    this.relWishList = relWishList;
    this.toolbar = toolbar;
    this.txtBadgeCount = txtBadgeCount;
    this.txtStarCount = txtStarCount;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtWishListBadgeCount = txtWishListBadgeCount;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and the returned binding's root view has no parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and are the only ones that reach
   * inflateInternal directly.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home layout; the layout id passed below
   * tells the library which binding to build or return.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from this layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
