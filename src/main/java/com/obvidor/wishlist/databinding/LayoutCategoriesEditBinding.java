/*
 * Gives typed access to the progress bar and the horizontal RecyclerView of
 * layout_categories_edit, and offers the ways to create or attach that binding. Each overload
 * without a component argument looks up DataBindingUtil's default component and forwards to a
 * deprecated overload. The inflate variants hand the layout resource to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class LayoutCategoriesEditBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCE;

  @NonNull
  public final RecyclerView rcyHorizontalListing;

  /**
   * Called by the implementation class with views it has already looked up. The fields are final,
   * so they can't be swapped after construction.
   */
  protected LayoutCategoriesEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressCE, RecyclerView rcyHorizontalListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCE = progressCE;
    this.rcyHorizontalListing = rcyHorizontalListing;
  }

  @NonNull
  public static LayoutCategoriesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoriesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoriesEditBinding>inflateInternal(inflater, R.layout.layout_categories_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoriesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCategoriesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<LayoutCategoriesEditBinding>inflateInternal(inflater, R.layout.layout_categories_edit, null, false, component);
  }

  public static LayoutCategoriesEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoriesEditBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind, not to this class's
    // two-argument overload, so it does not recurse. The cast assumes the view was inflated from
    // layout_categories_edit.
    return (LayoutCategoriesEditBinding)bind(component, view, R.layout.layout_categories_edit);
  }
}
