/*
 * Abstract binding for the return-details layout, exposing a RecyclerView, an AppCompat Toolbar
 * and seven TextViews as public final fields. Static inflate overloads build the view tree from
 * activity_my_return_details, and bind attaches to an existing tree. The overloads without a
 * component pass DataBindingUtil's default component into the deprecated ones, so every creation
 * path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityMyReturnDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCustomerSupport;

  @NonNull
  public final TextView txtItemCount;

  @NonNull
  public final TextView txtNeedHelp;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtRequestNumber;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtRequestedDate;

  /**
   * Parameters arrive in the order the subclass passes them and are assigned one to one. Swapping
   * two of the TextView arguments, which share a type, would still compile but bind the wrong
   * views.
   */
  protected ActivityMyReturnDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemList, Toolbar toolbar, TextView txtCustomerSupport, TextView txtItemCount, TextView txtNeedHelp, TextView txtOrderNumber, TextView txtRequestNumber, TextView txtRequestStatus, TextView txtRequestedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemList = rvItemList;
    this.toolbar = toolbar;
    this.txtCustomerSupport = txtCustomerSupport;
    this.txtItemCount = txtItemCount;
    this.txtNeedHelp = txtNeedHelp;
    this.txtOrderNumber = txtOrderNumber;
    this.txtRequestNumber = txtRequestNumber;
    this.txtRequestStatus = txtRequestStatus;
    this.txtRequestedDate = txtRequestedDate;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityMyReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReturnDetailsBinding>inflateInternal(inflater, R.layout.activity_my_return_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReturnDetailsBinding>inflateInternal(inflater, R.layout.activity_my_return_details, null, false, component);
  }

  /**
   * Returns the binding already attached to view if there is one, otherwise creates it using the
   * default component.
   */
  public static ActivityMyReturnDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReturnDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyReturnDetailsBinding)bind(component, view, R.layout.activity_my_return_details);
  }
}
