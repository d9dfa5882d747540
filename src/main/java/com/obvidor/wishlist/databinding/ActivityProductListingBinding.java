/*
 * Holds typed references to the views of the activity_product_listing layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * pass it to their deprecated siblings. Those siblings hand R.layout.activity_product_listing to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass; its
 * constructor fills the final fields through the protected constructor here. Callers reach views
 * through the public fields instead of looking them up, and the nested drawerCartListHeader
 * binding exposes the views of the included cart drawer layout.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.obvidor.wishlist.R;

/**
 * Abstract, so instances come only from a subclass built during inflation or binding. Every field
 * is final and assigned once in the constructor, so a reference never changes for the life of the
 * binding.
 */
public abstract class ActivityProductListingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarView;

  @NonNull
  public final ConstraintLayout clBannerToolbar;

  /**
   * A binding object, not a View. It wraps the drawer_cart_list layout that the subclass maps
   * inside navigationCartView, so the drawer's views are reached through its own fields, and it is
   * invalidated and executed together with this binding.
   */
  @NonNull
  public final DrawerCartListBinding drawerCartListHeader;

  /**
   * Despite its name this is a CoordinatorLayout, and the subclass takes it from slot 0 of the
   * mapped views, so it is the layout's root view.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final HorizontalScrollView hsvTopCategories;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackCircle;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivBrandImage;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterDummy;

  @NonNull
  public final ImageView ivFilterView;

  @NonNull
  public final ImageView ivListGrid;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchCircle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivSortView;

  @NonNull
  public final ImageView ivStarCircle;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final LinearLayout linFilterButtons;

  @NonNull
  public final LinearLayout linFilterView;

  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final LinearLayout linSortFilter;

  @NonNull
  public final LinearLayout linSortView;

  @NonNull
  public final LinearLayout linStickView;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linTopCategories;

  /**
   * Slot 1 of the mapped views, which the subclass registers as the container of the
   * drawer_cart_list include that becomes drawerCartListHeader.
   */
  @NonNull
  public final NavigationView navigationCartView;

  @NonNull
  public final SwipeRefreshLayout produtSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout relCart;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final RelativeLayout relWishList;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlToolbarCircle;

  @NonNull
  public final RecyclerView rvProductListing;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBrandDescription;

  @NonNull
  public final TextView txtBrandTitle;

  @NonNull
  public final TextView txtCartBadgeCount;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtFilterView;

  @NonNull
  public final TextView txtNoProducts;

  @NonNull
  public final TextView txtProductsEmptyDetail;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtSort;

  @NonNull
  public final TextView txtSortView;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtWishListBadgeCount;

  @NonNull
  public final View viewDivLine;

  @NonNull
  public final View viewDivLine2;

  /**
   * Receives views already located by the subclass, and _localFieldCount tells ViewDataBinding how
   * many observable local fields to track; the subclass passes 1, for the nested drawer binding.
   * Argument order must match the subclass call exactly: many parameters share ImageView,
   * LinearLayout or TextView, so a swapped pair would compile but wire the wrong views.
   */
  protected ActivityProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarView, ConstraintLayout clBannerToolbar,
      DrawerCartListBinding drawerCartListHeader, CoordinatorLayout drawerLayout,
      HorizontalScrollView hsvTopCategories, ImageView ivBack, ImageView ivBackCircle,
      ImageView ivBrand, ImageView ivBrandImage, ImageView ivCart, ImageView ivFav,
      ImageView ivFilter, ImageView ivFilterDummy, ImageView ivFilterView, ImageView ivListGrid,
      ImageView ivSearch, ImageView ivSearchCircle, ImageView ivShare, ImageView ivShareCircle,
      ImageView ivSort, ImageView ivSortView, ImageView ivStarCircle, ImageView ivWishList,
      LinearLayout linFilter, LinearLayout linFilterButtons, LinearLayout linFilterView,
      LinearLayout linNoItems, LinearLayout linSort, LinearLayout linSortFilter,
      LinearLayout linSortView, LinearLayout linStickView, LinearLayout linTitle,
      LinearLayout linTopCategories, NavigationView navigationCartView,
      SwipeRefreshLayout produtSwipeRefreshLayout, RelativeLayout relCart, RelativeLayout relShare,
      RelativeLayout relWishList, RelativeLayout rlToolbar, RelativeLayout rlToolbarCircle,
      RecyclerView rvProductListing, SkeletonLayout skeletonLayout, Toolbar toolbar,
      TextView txtBrandDescription, TextView txtBrandTitle, TextView txtCartBadgeCount,
      TextView txtFilter, TextView txtFilterView, TextView txtNoProducts,
      TextView txtProductsEmptyDetail, TextView txtReadMore, TextView txtSort,
      TextView txtSortView, TextView txtToolbarHeader, TextView txtWishListBadgeCount,
      View viewDivLine, View viewDivLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.clBannerToolbar = clBannerToolbar;
    this.drawerCartListHeader = drawerCartListHeader;
    this.drawerLayout = drawerLayout;
    this.hsvTopCategories = hsvTopCategories;
    this.ivBack = ivBack;
    this.ivBackCircle = ivBackCircle;
    this.ivBrand = ivBrand;
    this.ivBrandImage = ivBrandImage;
    this.ivCart = ivCart;
    this.ivFav = ivFav;
    this.ivFilter = ivFilter;
    this.ivFilterDummy = ivFilterDummy;
    this.ivFilterView = ivFilterView;
    this.ivListGrid = ivListGrid;
    this.ivSearch = ivSearch;
    this.ivSearchCircle = ivSearchCircle;
    this.ivShare = ivShare;
    this.ivShareCircle = ivShareCircle;
    this.ivSort = ivSort;
    this.ivSortView = ivSortView;
    this.ivStarCircle = ivStarCircle;
    this.ivWishList = ivWishList;
    this.linFilter = linFilter;
    this.linFilterButtons = linFilterButtons;
    this.linFilterView = linFilterView;
    this.linNoItems = linNoItems;
    this.linSort = linSort;
    this.linSortFilter = linSortFilter;
    this.linSortView = linSortView;
    this.linStickView = linStickView;
    this.linTitle = linTitle;
    this.linTopCategories = linTopCategories;
    this.navigationCartView = navigationCartView;
    this.produtSwipeRefreshLayout = produtSwipeRefreshLayout;
    this.relCart = relCart;
    this.relShare = relShare;
    this.relWishList = relWishList;
    this.rlToolbar = rlToolbar;
    this.rlToolbarCircle = rlToolbarCircle;
    this.rvProductListing = rvProductListing;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
    this.txtBrandDescription = txtBrandDescription;
    this.txtBrandTitle = txtBrandTitle;
    this.txtCartBadgeCount = txtCartBadgeCount;
    this.txtFilter = txtFilter;
    this.txtFilterView = txtFilterView;
    this.txtNoProducts = txtNoProducts;
    this.txtProductsEmptyDetail = txtProductsEmptyDetail;
    this.txtReadMore = txtReadMore;
    this.txtSort = txtSort;
    this.txtSortView = txtSortView;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtWishListBadgeCount = txtWishListBadgeCount;
    this.viewDivLine = viewDivLine;
    this.viewDivLine2 = viewDivLine2;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, a non-null root only
   * supplies layout parameters, and a null root does neither.
   */
  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. inflateInternal inflates
   * R.layout.activity_product_listing and returns the binding for that layout, and the type
   * argument fixes the return type.
   */
  @NonNull
  @Deprecated
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListingBinding>inflateInternal(inflater, R.layout.activity_product_listing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout_width and
   * layout_height are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListingBinding>inflateInternal(inflater, R.layout.activity_product_listing, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_product_listing. The default component
   * may be null when none was set through DataBindingUtil.
   */
  public static ActivityProductListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding class by the layout id and builds it
    // around view; the cast narrows its ViewDataBinding result to this type.
    return (ActivityProductListingBinding)bind(component, view, R.layout.activity_product_listing);
  }
}
