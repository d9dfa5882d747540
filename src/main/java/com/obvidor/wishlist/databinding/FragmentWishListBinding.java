/*
 * Declares the wish-list fragment binding. It exposes public final references to two LinearLayout
 * sections, the list RecyclerView, a SkeletonLayout, a SwipeRefreshLayout and three TextViews, all
 * set once through the protected constructor. Static overloads either inflate fragment_wish_list
 * or bind an already inflated view. Every overload ends in ViewDataBinding.inflateInternal or bind
 * with that one resource. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.obvidor.wishlist.R;

public abstract class FragmentWishListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linDivItems;

  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNoItem;

  @NonNull
  public final TextView txtShopNow;

  @NonNull
  public final TextView txtWishListEmptyDetail;

  /**
   * The subclass hands the views in already cast, in this parameter order;
   * FragmentWishListBindingImpl passes 0 observed fields.
   */
  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linDivItems, LinearLayout linNoItems, RecyclerView rvWishList, SkeletonLayout skeletonLayout, SwipeRefreshLayout swipeRefreshLayout, TextView txtNoItem, TextView txtShopNow, TextView txtWishListEmptyDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linDivItems = linDivItems;
    this.linNoItems = linNoItems;
    this.rvWishList = rvWishList;
    this.skeletonLayout = skeletonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNoItem = txtNoItem;
    this.txtShopNow = txtShopNow;
    this.txtWishListEmptyDetail = txtWishListEmptyDetail;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the result type to FragmentWishListBinding.
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false behave like the parentless single-argument inflate.
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_wish_list, using the default component.
   */
  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by this layout id; the cast assumes the view came from
    // fragment_wish_list.
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}
