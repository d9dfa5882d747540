/*
 * Binding type for the state-list screen, exposing an index LinearLayout, the state RecyclerView
 * and a Toolbar as final fields. The subclass supplies them through the protected constructor, and
 * the static methods inflate or bind R.layout.activity_state_list, using the default component
 * when none is passed.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityStateListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout linStateIndex;

  /**
   * Filled from slot 2; the RecyclerView from the AndroidX library, not a platform widget.
   */
  @NonNull
  public final RecyclerView rvState;

  /**
   * Filled from slot 3; typed as the AndroidX appcompat Toolbar, so the layout must use that
   * class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches slots 1 to 3 in the subclass, which are ordered alphabetically by id.
   */
  protected ActivityStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linStateIndex, RecyclerView rvState, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linStateIndex = linStateIndex;
    this.rvState = rvState;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component; the shorter overload above fills in the default one.
    return ViewDataBinding.<ActivityStateListBinding>inflateInternal(inflater, R.layout.activity_state_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStateListBinding>inflateInternal(inflater, R.layout.activity_state_list, null, false, component);
  }

  public static ActivityStateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_state_list.
    return (ActivityStateListBinding)bind(component, view, R.layout.activity_state_list);
  }
}
