/*
 * Typed holder for the filter screen layout, exposing a select-all image, the filter container and
 * three text views (done, filter-by, reset-all) as final fields. The static inflate overloads all
 * funnel into ViewDataBinding.inflateInternal with this layout's id, and bind attaches to a view
 * already inflated from it. A concrete subclass finds the views and passes them to the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtFilterBy;

  @NonNull
  public final TextView txtResetAll;

  /**
   * Called only by a subclass, in the same argument order it reads from its bindings array.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, LinearLayout linFilter, TextView txtDone, TextView txtFilterBy, TextView txtResetAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.linFilter = linFilter;
    this.txtDone = txtDone;
    this.txtFilterBy = txtFilterBy;
    this.txtResetAll = txtResetAll;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout params.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout for the lookup to yield this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the returned binding throws ClassCastException if it is of another class.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
