/*
 * Gives typed access to the views of the layout_home_skeleton_view layout: a card, a linear
 * container, a GifImageView and three text views. Instances come only from the static inflate and
 * bind factories. Each passes the R.layout.layout_home_skeleton_view id to ViewDataBinding, which
 * builds the concrete subclass, and that subclass sets these final fields once through the
 * protected constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class LayoutHomeSkeletonViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMain;

  /**
   * Typed as the third-party GifImageView, so code that reads this field gets that class's API,
   * not just ImageView's.
   */
  @NonNull
  public final GifImageView imgProduct;

  @NonNull
  public final CardView mcMain;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Three arguments are TextViews in the order shop, subtitle, title; a subclass that passes them
   * in another order would bind the wrong view with no compile error.
   */
  protected LayoutHomeSkeletonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMain, GifImageView imgProduct, CardView mcMain, TextView txtShop,
      TextView txtSubtitle, TextView txtTitle) {
    // The base class must be built first; it keeps the root and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgProduct = imgProduct;
    this.mcMain = mcMain;
    this.txtShop = txtShop;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutHomeSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a non-null root supplies layout params whether or not
    // the tree is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, then looks up the binding class by the layout id, so
    // the generic type must agree with that layout.
    return ViewDataBinding.<LayoutHomeSkeletonViewBinding>inflateInternal(inflater, R.layout.layout_home_skeleton_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the top element's layout_ attributes are dropped, so the caller sets layout
    // params when adding the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<LayoutHomeSkeletonViewBinding>inflateInternal(inflater, R.layout.layout_home_skeleton_view, null, false, component);
  }

  @NonNull
  public static LayoutHomeSkeletonViewBinding bind(@NonNull View view) {
    // For a tree that is already inflated; the view must be the root of layout_home_skeleton_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeSkeletonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for this layout id is of this type.
    return (LayoutHomeSkeletonViewBinding)bind(component, view, R.layout.layout_home_skeleton_view);
  }
}
