/*
 * Exposes the image, black LinearLayout, root ConstraintLayout and five TextViews of
 * lv_item_my_returns, plus static inflate and bind methods. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to those that accept one. Those pass
 * R.layout.lv_item_my_returns to ViewDataBinding, whose concrete subclass assigns every field once
 * in the constructor.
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

import com.obvidor.wishlist.R;

public abstract class LvItemMyReturnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linBlackView;

  /**
   * The root of the layout. It is also available through getRoot(), since both refer to the same
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtStatus;

  /**
   * The order is ivImage, linBlackView, rootLayout, then the five TextViews. The subclass passes
   * slot 0 in the third position to match.
   */
  protected LvItemMyReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout linBlackView, ConstraintLayout rootLayout, TextView txtDate, TextView txtOrderNumber, TextView txtPrice, TextView txtQuantity, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.linBlackView = linBlackView;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static LvItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the row is added to it right away.
    return ViewDataBinding.<LvItemMyReturnsBinding>inflateInternal(inflater, R.layout.lv_item_my_returns, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<LvItemMyReturnsBinding>inflateInternal(inflater, R.layout.lv_item_my_returns, null, false, component);
  }

  public static LvItemMyReturnsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemMyReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from lv_item_my_returns.
    return (LvItemMyReturnsBinding)bind(component, view, R.layout.lv_item_my_returns);
  }
}
