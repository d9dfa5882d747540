/*
 * Abstract binding for the ordered items listing layout, exposing linNoItems, the
 * rvOrderedItemListing RecyclerView, a Toolbar and two header TextViews as public final fields.
 * Instances are built from activity_ordered_items_listing by the inflate overloads, or from an
 * existing view by bind. The overloads without a component argument insert DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityOrderedItemsListingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final RecyclerView rvOrderedItemListing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtToolbarHeaderDone;

  /**
   * A subclass supplies the views in this order. txtToolbarHeader and txtToolbarHeaderDone are
   * both TextViews, so swapping them would still compile.
   */
  protected ActivityOrderedItemsListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linNoItems, RecyclerView rvOrderedItemListing, Toolbar toolbar, TextView txtToolbarHeader, TextView txtToolbarHeaderDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linNoItems = linNoItems;
    this.rvOrderedItemListing = rvOrderedItemListing;
    this.toolbar = toolbar;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtToolbarHeaderDone = txtToolbarHeaderDone;
  }

  /**
   * When attachToRoot is true, the new view is added to root. When it is false, root, if present,
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityOrderedItemsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderedItemsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderedItemsListingBinding>inflateInternal(inflater, R.layout.activity_ordered_items_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderedItemsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderedItemsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderedItemsListingBinding>inflateInternal(inflater, R.layout.activity_ordered_items_listing, null, false, component);
  }

  public static ActivityOrderedItemsListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already attached to view or creates one. The cast expects the view to be
   * this layout's root.
   */
  @Deprecated
  public static ActivityOrderedItemsListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderedItemsListingBinding)bind(component, view, R.layout.activity_ordered_items_listing);
  }
}
