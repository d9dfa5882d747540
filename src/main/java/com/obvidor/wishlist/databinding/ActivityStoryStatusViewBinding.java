/*
 * Binding type for the story viewer screen. The protected constructor stores ten references: plain
 * views, a nested LayoutStoryViewerBinding for an included layout, and a SimpleViewAnimator from
 * the app's helper package. The static methods inflate or bind
 * R.layout.activity_story_status_view, using the default component when none is passed.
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

import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.SimpleViewAnimator;

public abstract class ActivityStoryStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseProductsView;

  @NonNull
  public final ImageView imgCloseStory;

  /**
   * A binding object for the included layout rather than a view; its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutStoryViewerBinding layoutStoryViewer;

  @NonNull
  public final LinearLayout linProgressBar;

  @NonNull
  public final RelativeLayout relBanner;

  @NonNull
  public final RecyclerView rvProductListing;

  /**
   * Project helper type; the subclass casts slot 7 to it, so the layout must use this class for
   * that id.
   */
  @NonNull
  public final SimpleViewAnimator svStoryProducts;

  @NonNull
  public final TextView txtEmptyDataTitle;

  @NonNull
  public final TextView txtShopTheLook;

  /**
   * Declared as a plain View, so any widget class may carry this id.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * Parameters follow the ids in alphabetical order, which matches slots 1 to 10 in the subclass;
   * a new view has to go in at the same position in both places.
   */
  protected ActivityStoryStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseProductsView, ImageView imgCloseStory, LayoutStoryViewerBinding layoutStoryViewer, LinearLayout linProgressBar, RelativeLayout relBanner, RecyclerView rvProductListing, SimpleViewAnimator svStoryProducts, TextView txtEmptyDataTitle, TextView txtShopTheLook, View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseProductsView = imgCloseProductsView;
    this.imgCloseStory = imgCloseStory;
    this.layoutStoryViewer = layoutStoryViewer;
    this.linProgressBar = linProgressBar;
    this.relBanner = relBanner;
    this.rvProductListing = rvProductListing;
    this.svStoryProducts = svStoryProducts;
    this.txtEmptyDataTitle = txtEmptyDataTitle;
    this.txtShopTheLook = txtShopTheLook;
    this.viewTransparent = viewTransparent;
  }

  @NonNull
  public static ActivityStoryStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_story_status_view with the given component; the overload above supplies
    // the default component.
    return ViewDataBinding.<ActivityStoryStatusViewBinding>inflateInternal(inflater, R.layout.activity_story_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryStatusViewBinding>inflateInternal(inflater, R.layout.activity_story_status_view, null, false, component);
  }

  public static ActivityStoryStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which holds only for a view from activity_story_status_view.
    return (ActivityStoryStatusViewBinding)bind(component, view, R.layout.activity_story_status_view);
  }
}
