/*
 * Typed holder for the brand-filter layout, exposing a back image, the brand list, a done text and
 * the toolbar header text as final fields. Instances come from the static inflate overloads, which
 * pass this layout's id to ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from it. A concrete subclass locates the four views and passes them to the protected
 * constructor in field order.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityFilterBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFilterBrand;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * Only subclasses call this; _localFieldCount is how many observable fields they watch.
   */
  protected ActivityFilterBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvFilterBrand, TextView txtDone, TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvFilterBrand = rvFilterBrand;
    this.txtDone = txtDone;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  @NonNull
  public static ActivityFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout params only.
    return ViewDataBinding.<ActivityFilterBrandBinding>inflateInternal(inflater, R.layout.activity_filter_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityFilterBrandBinding>inflateInternal(inflater, R.layout.activity_filter_brand, null, false, component);
  }

  public static ActivityFilterBrandBinding bind(@NonNull View view) {
    // Uses the default component and expects a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of any other class makes this cast throw ClassCastException.
    return (ActivityFilterBrandBinding)bind(component, view, R.layout.activity_filter_brand);
  }
}
