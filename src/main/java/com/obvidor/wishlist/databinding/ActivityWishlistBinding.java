/*
 * Exposes typed handles for the wishlist layout, whose root is a DrawerLayout. Among them is a
 * nested DrawerCartListBinding for the drawer_cart_list layout included inside navigationCartView.
 * The static inflate and bind overloads all target R.layout.activity_wishlist, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). A subclass locates the views and fills
 * the final fields through the protected constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.navigation.NavigationView;
import com.obvidor.wishlist.R;

public abstract class ActivityWishlistBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view. The subclass forwards invalidation, pending checks, the
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final DrawerCartListBinding drawerCartListHeader;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linDivItems;

  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final NavigationView navigationCartView;

  /**
   * Typed as plain View, unlike the other named containers, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View reItems;

  @NonNull
  public final RelativeLayout relCart;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding sets no values on this or any other handle, so its text comes only from callers.
   */
  @NonNull
  public final TextView txtCartBadgeCount;

  @NonNull
  public final TextView txtItems;

  @NonNull
  public final TextView txtNoItem;

  @NonNull
  public final TextView txtShopNow;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtWishListEmptyDetail;

  /**
   * Parameters arrive in the order the subclass lists them. _localFieldCount counts observed
   * fields, and the subclass passes 1 for the child binding.
   */
  protected ActivityWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerCartListBinding drawerCartListHeader, DrawerLayout drawerLayout, LinearLayout linDivItems, LinearLayout linNoItems, NavigationView navigationCartView, View reItems, RelativeLayout relCart, RecyclerView rvWishList, SkeletonLayout skeletonLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView txtCartBadgeCount, TextView txtItems, TextView txtNoItem, TextView txtShopNow, TextView txtToolbarHeader, TextView txtWishListEmptyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerCartListHeader = drawerCartListHeader;
    this.drawerLayout = drawerLayout;
    this.linDivItems = linDivItems;
    this.linNoItems = linNoItems;
    this.navigationCartView = navigationCartView;
    this.reItems = reItems;
    this.relCart = relCart;
    this.rvWishList = rvWishList;
    this.skeletonLayout = skeletonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtCartBadgeCount = txtCartBadgeCount;
    this.txtItems = txtItems;
    this.txtNoItem = txtNoItem;
    this.txtShopNow = txtShopNow;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtWishListEmptyDetail = txtWishListEmptyDetail;
  }

  /**
   * Inflates activity_wishlist under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the caller adds the returned root.
   */
  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from activity_wishlist.
   */
  public static ActivityWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which holds only when the view came from
   * activity_wishlist.
   */
  @Deprecated
  public static ActivityWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWishlistBinding)bind(component, view, R.layout.activity_wishlist);
  }
}
