/*
 * Typed handle to the block list screen, exposing an index container, a RecyclerView and a Toolbar
 * as final fields. Instances are created by inflating activity_block_list through the inflate
 * overloads or by wrapping an existing view with bind. Overloads without a component fill in
 * DataBindingUtil's default and forward to the full form.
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

public abstract class ActivityBlockListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linBlockIndex;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses construct this, handing in views already located in the tree; _localFieldCount
   * tells the parent how many observed fields to track.
   */
  protected ActivityBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linBlockIndex, RecyclerView rvBlock, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linBlockIndex = linBlockIndex;
    this.rvBlock = rvBlock;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockListBinding>inflateInternal(inflater, R.layout.activity_block_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned detached.
    return ViewDataBinding.<ActivityBlockListBinding>inflateInternal(inflater, R.layout.activity_block_list, null, false, component);
  }

  public static ActivityBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_block_list.
    return (ActivityBlockListBinding)bind(component, view, R.layout.activity_block_list);
  }
}
