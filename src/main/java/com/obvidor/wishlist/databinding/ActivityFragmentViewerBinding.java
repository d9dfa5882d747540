/*
 * Typed holder for the fragment-viewer layout, whose only mapped child is the included toolbar,
 * held as a nested binding. Instances come from the static inflate overloads, all ending in
 * ViewDataBinding.inflateInternal with this layout's id, or from bind on a view already inflated
 * from it. A concrete subclass builds the nested toolbar binding and passes it up.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityFragmentViewerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Only a subclass calls this, handing over the nested toolbar binding.
   */
  protected ActivityFragmentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityFragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout params.
    return ViewDataBinding.<ActivityFragmentViewerBinding>inflateInternal(inflater, R.layout.activity_fragment_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned view.
    return ViewDataBinding.<ActivityFragmentViewerBinding>inflateInternal(inflater, R.layout.activity_fragment_viewer, null, false, component);
  }

  public static ActivityFragmentViewerBinding bind(@NonNull View view) {
    // The view must come from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class makes this cast throw ClassCastException.
    return (ActivityFragmentViewerBinding)bind(component, view, R.layout.activity_fragment_viewer);
  }
}
