/*
 * Typed holder for the featured-shops layout, exposing its no-items panel, shop index column and
 * scroll view, search bar, shop list, pull-to-refresh container and toolbar as final fields set
 * once by the constructor. Callers get an instance through the static inflate overloads, which all
 * end in ViewDataBinding.inflateInternal with this layout's id. They can also use bind, which
 * attaches to a view already inflated from that layout. A concrete subclass locates the views and
 * hands them in.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvidor.wishlist.R;

public abstract class ActivityFeaturedShopsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final LinearLayout linShopIndex;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RecyclerView rvAllShops;

  @NonNull
  public final ScrollView scrollIndex;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass calls this, passing the views it located; _localFieldCount is how many
   * observable fields that subclass watches, zero for a layout with no bound variables.
   */
  protected ActivityFeaturedShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linNoItems, LinearLayout linShopIndex, RelativeLayout relSearch, RecyclerView rvAllShops, ScrollView scrollIndex, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linNoItems = linNoItems;
    this.linShopIndex = linShopIndex;
    this.relSearch = relSearch;
    this.rvAllShops = rvAllShops;
    this.scrollIndex = scrollIndex;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeaturedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeaturedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityFeaturedShopsBinding>inflateInternal(inflater, R.layout.activity_featured_shops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeaturedShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both short overloads behave alike apart from the
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeaturedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityFeaturedShopsBinding>inflateInternal(inflater, R.layout.activity_featured_shops, null, false, component);
  }

  public static ActivityFeaturedShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeaturedShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; a binding of any other class would make the cast throw
    // ClassCastException.
    return (ActivityFeaturedShopsBinding)bind(component, view, R.layout.activity_featured_shops);
  }
}
