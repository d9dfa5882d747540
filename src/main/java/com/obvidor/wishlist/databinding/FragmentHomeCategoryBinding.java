/*
 * Holds the eighteen views of the fragment_home_category layout as non-null public fields. The
 * protected constructor stores views already found by a subclass. The static inflate and bind
 * methods either inflate R.layout.fragment_home_category or wrap an existing tree, returning the
 * matching subclass through a cast. Besides platform widgets, the fields use MyNestedScrollView,
 * SimpleViewAnimator and AutoScrollViewPager. A change to a widget's type in the layout has to be
 * matched in these field types, or the subclass's cast fails.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.demono.AutoScrollViewPager;
import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.MyNestedScrollView;
import com.obvidor.wishlist.helper.SimpleViewAnimator;

public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgHomeBanner;
    @NonNull
    public final LinearLayout linIndicatorBanners;
    @NonNull
    public final LinearLayout linNewArrivals;
    @NonNull
    public final LinearLayout linShops;
    @NonNull
    public final LinearLayout lnrCollection;
    /**
     * relMain is the layout's root view itself, not a child; the subclass passes slot 0 here.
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
    public final TextView txtNewArrivals;
    @NonNull
    public final TextView txtShops;
    @NonNull
    public final View viewBlackTrans;
    @NonNull
    public final AutoScrollViewPager viewPageHomeBanners;

    /**
     * Assigns each argument to the field of the same name with no checks. The parameter order is
     * the contract the subclass call must follow exactly: several parameters share a type, such as
     * the three RecyclerViews, and a swapped pair would compile.
     */
    protected FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHomeBanner, LinearLayout linIndicatorBanners, LinearLayout linNewArrivals, LinearLayout linShops, LinearLayout lnrCollection, RelativeLayout relMain, LinearLayout relMainHolder, RelativeLayout relPager, RecyclerView rvNewArrivals, RecyclerView rvShops, RecyclerView rvSkeleton, MyNestedScrollView scrollHome, SimpleViewAnimator svProductDetails, SwipeRefreshLayout swipeHome, TextView txtNewArrivals, TextView txtShops, View viewBlackTrans, AutoScrollViewPager viewPageHomeBanners) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHomeBanner = imgHomeBanner;
        this.linIndicatorBanners = linIndicatorBanners;
        this.linNewArrivals = linNewArrivals;
        this.linShops = linShops;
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
        this.txtNewArrivals = txtNewArrivals;
        this.txtShops = txtShops;
        this.viewBlackTrans = viewBlackTrans;
        this.viewPageHomeBanners = viewPageHomeBanners;
    }

    /**
     * Default-component inflation into an optional parent; pass attachToRoot false when the host
     * adds the view itself.
     */
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied until the view
     * is added to one.
     */
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_category, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_home_category tree with the default component.
     */
    public static FragmentHomeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form; the cast holds because the lookup is keyed by
     * R.layout.fragment_home_category.
     */
    @Deprecated
    public static FragmentHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeCategoryBinding) bind(component, view, R.layout.fragment_home_category);
    }
}
