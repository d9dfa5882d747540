/*
 * Declares the address book screen's binding as public final references to its views, with the
 * included toolbar held as a LayoutToolbarBinding. It also offers static inflate and bind entry
 * points tied to R.layout.activity_address_book. The constructor only stores views that a subclass
 * finds and supplies. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvidor.wishlist.R;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAddShippingAddress;

  @NonNull
  public final ImageView imgPlus;

  /**
   * A nested binding for the included toolbar; that layout's views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linNoItems;

  @NonNull
  public final RecyclerView rvAddressListing;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAddAnAddress;

  @NonNull
  public final TextView txtAddressEmptyDetail;

  @NonNull
  public final TextView txtNoAddress;

  @NonNull
  public final TextView txtNoAddressSubtitle;

  /**
   * The subclass calls this with views already located in the tree; the first three values go to
   * ViewDataBinding and the rest are stored as given, so callers must match this parameter order.
   */
  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAddShippingAddress, ImageView imgPlus, LayoutToolbarBinding layoutToolbar,
      LinearLayout linNoItems, RecyclerView rvAddressListing, SwipeRefreshLayout swipeRefreshLayout,
      TextView txtAddAnAddress, TextView txtAddressEmptyDetail, TextView txtNoAddress,
      TextView txtNoAddressSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddShippingAddress = btnAddShippingAddress;
    this.imgPlus = imgPlus;
    this.layoutToolbar = layoutToolbar;
    this.linNoItems = linNoItems;
    this.rvAddressListing = rvAddressListing;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAddAnAddress = txtAddAnAddress;
    this.txtAddressEmptyDetail = txtAddressEmptyDetail;
    this.txtNoAddress = txtNoAddress;
    this.txtNoAddressSubtitle = txtNoAddressSubtitle;
  }

  /**
   * Inflates against a parent: attachToRoot decides whether the new view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_address_book, using the default component.
   */
  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding through ViewDataBinding.bind with this layout id and narrows
    // it to this type.
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
