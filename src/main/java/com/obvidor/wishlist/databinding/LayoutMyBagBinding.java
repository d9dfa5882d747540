/*
 * Gives typed access to the bag summary layout: a LinearLayout container and three text views.
 * Each overload without a component uses DataBindingUtil's default component and forwards to a
 * deprecated overload. Those overloads pass layout_my_bag to ViewDataBinding's inflateInternal or
 * its static bind.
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

import com.obvidor.wishlist.R;

public abstract class LayoutMyBagBinding extends ViewDataBinding {
  /**
   * The implementation fills this field from slot 0, so it is the layout's root view itself, not a
   * child of it.
   */
  @NonNull
  public final LinearLayout clBagDetails;

  @NonNull
  public final TextView txtMyBag;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReview;

  /**
   * The fields are final and assigned once here from views the implementation has already found.
   */
  protected LayoutMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBagDetails, TextView txtMyBag, TextView txtPrice, TextView txtReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBagDetails = clBagDetails;
    this.txtMyBag = txtMyBag;
    this.txtPrice = txtPrice;
    this.txtReview = txtReview;
  }

  @NonNull
  public static LayoutMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyBagBinding>inflateInternal(inflater, R.layout.layout_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutMyBagBinding>inflateInternal(inflater, R.layout.layout_my_bag, null, false, component);
  }

  public static LayoutMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call goes to ViewDataBinding's static bind, not this class's overload.
    // The cast is valid only for a view inflated from layout_my_bag.
    return (LayoutMyBagBinding)bind(component, view, R.layout.layout_my_bag);
  }
}
