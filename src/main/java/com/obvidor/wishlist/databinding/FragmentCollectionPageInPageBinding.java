/*
 * Holds typed references to 29 views of the collection page layout and creates bindings for that
 * layout. The views run from swipeHome and scrollHome down to the lists, pagers, image views and
 * text views inside them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_collection_page_in_page. Each bind overload ends in the base class bind, and
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Beyond these final
 * fields, which the protected constructor sets once from arguments a subclass supplies, the class
 * keeps no state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.demono.AutoScrollViewPager;
import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.MyNestedScrollView;
import com.obvidor.wishlist.helper.SimpleViewAnimator;

public abstract class FragmentCollectionPageInPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerToolbar;

  @NonNull
  public final Toolbar collectionToolbar;

  @NonNull
  public final ImageView imgHomeBanner;

  @NonNull
  public final ImageView ivBrandImage;

  @NonNull
  public final ImageView ivStarCircle;

  @NonNull
  public final LinearLayout linIndicatorBanners;

  @NonNull
  public final LinearLayout linNewArrivals;

  @NonNull
  public final LinearLayout linShops;

  @NonNull
  public final LinearLayout linStickView;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linTopTitle;

  @NonNull
  public final LinearLayout lnrCollection;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the root view of the
   * inflated layout.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final LinearLayout relMainHolder;

  @NonNull
  public final RelativeLayout relPager;

  @NonNull
  public final RecyclerView rvNewArrivals;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final RecyclerView rvSkeleton;

  @NonNull
  public final MyNestedScrollView scrollHome;

  @NonNull
  public final SimpleViewAnimator svProductDetails;

  @NonNull
  public final SwipeRefreshLayout swipeHome;

  @NonNull
  public final TextView txtBrandDescription;

  @NonNull
  public final TextView txtBrandTitle;

  @NonNull
  public final TextView txtNewArrivals;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtShops;

  @NonNull
  public final TextView txtTopTitle;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewBlackTrans;

  @NonNull
  public final AutoScrollViewPager viewPageHomeBanners;

  /**
   * Parameters are positional, and a subclass must pass each view in exactly this order. Several
   * share a type (eight LinearLayouts, six TextViews, three ImageViews, three RecyclerViews), so a
   * swapped pair still compiles but attaches the wrong view to a field.
   */
  protected FragmentCollectionPageInPageBinding(@Nullable java.lang.Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout clBannerToolbar,
      @NonNull Toolbar collectionToolbar, @NonNull ImageView imgHomeBanner,
      @NonNull ImageView ivBrandImage, @NonNull ImageView ivStarCircle,
      @NonNull LinearLayout linIndicatorBanners, @NonNull LinearLayout linNewArrivals,
      @NonNull LinearLayout linShops, @NonNull LinearLayout linStickView,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout linTopTitle,
      @NonNull LinearLayout lnrCollection, @NonNull RelativeLayout relMain,
      @NonNull LinearLayout relMainHolder, @NonNull RelativeLayout relPager,
      @NonNull RecyclerView rvNewArrivals, @NonNull RecyclerView rvShops,
      @NonNull RecyclerView rvSkeleton, @NonNull MyNestedScrollView scrollHome,
      @NonNull SimpleViewAnimator svProductDetails, @NonNull SwipeRefreshLayout swipeHome,
      @NonNull TextView txtBrandDescription, @NonNull TextView txtBrandTitle,
      @NonNull TextView txtNewArrivals, @NonNull TextView txtReadMore, @NonNull TextView txtShops,
      @NonNull TextView txtTopTitle, @NonNull View viewBlackTrans,
      @NonNull AutoScrollViewPager viewPageHomeBanners) {
    // The count handed to the base class is how many observable fields the subclass tracks; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerToolbar = clBannerToolbar;
    this.collectionToolbar = collectionToolbar;
    this.imgHomeBanner = imgHomeBanner;
    this.ivBrandImage = ivBrandImage;
    this.ivStarCircle = ivStarCircle;
    this.linIndicatorBanners = linIndicatorBanners;
    this.linNewArrivals = linNewArrivals;
    this.linShops = linShops;
    this.linStickView = linStickView;
    this.linTitle = linTitle;
    this.linTopTitle = linTopTitle;
    this.lnrCollection = lnrCollection;
    this.relMain = relMain;
    this.relMainHolder = relMainHolder;
    this.relPager = relPager;
    this.rvNewArrivals = rvNewArrivals;
    this.rvShops = rvShops;
    this.rvSkeleton = rvSkeleton;
    this.scrollHome = scrollHome;
    this.svProductDetails = svProductDetails;
    this.swipeHome = swipeHome;
    this.txtBrandDescription = txtBrandDescription;
    this.txtBrandTitle = txtBrandTitle;
    this.txtNewArrivals = txtNewArrivals;
    this.txtReadMore = txtReadMore;
    this.txtShops = txtShops;
    this.txtTopTitle = txtTopTitle;
    this.viewBlackTrans = viewBlackTrans;
    this.viewPageHomeBanners = viewPageHomeBanners;
  }

  @NonNull
  public static FragmentCollectionPageInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionPageInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // Inflates the collection page layout, taking layout parameters from root when it is given and
    // attaching to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCollectionPageInPageBinding>inflateInternal(inflater, R.layout.fragment_collection_page_in_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionPageInPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionPageInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // With a null parent and false, the returned root is detached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentCollectionPageInPageBinding>inflateInternal(inflater, R.layout.fragment_collection_page_in_page, null, false, component);
  }

  public static FragmentCollectionPageInPageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionPageInPageBinding bind(@NonNull View view,
      @Nullable java.lang.Object component) {
    // Casts the base result to this type, so the view is expected to be the root of the collection
    // page layout.
    return (FragmentCollectionPageInPageBinding)bind(component, view, R.layout.fragment_collection_page_in_page);
  }
}
