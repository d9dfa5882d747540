/*
 * Declares the view fields of the lv_item_returns data-binding layout on top of ViewDataBinding
 * and leaves the binding pass to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the data binding library
 * supplies the instance returned. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads that take one.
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

public abstract class LvItemReturnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View linBlackView;

  @NonNull
  public final LinearLayout linSizeColor;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewSizeColor;

  /**
   * Protected, so instances come from a subclass; _localFieldCount goes straight to
   * ViewDataBinding, and the view arguments are stored without checks.
   */
  protected LvItemReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivSelect, View linBlackView, LinearLayout linSizeColor,
      ConstraintLayout rootLayout, TextView txtColor, TextView txtPrice, TextView txtQuantity,
      TextView txtSize, TextView txtSubtitle, TextView txtTitle, View viewSizeColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.linBlackView = linBlackView;
    this.linSizeColor = linSizeColor;
    this.rootLayout = rootLayout;
    this.txtColor = txtColor;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtSize = txtSize;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewSizeColor = viewSizeColor;
  }

  @NonNull
  public static LvItemReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers of this overload never touch the deprecated
    // form directly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates lv_item_returns into the parent and returns the binding the library
    // creates for that layout, typed by the explicit type argument.
    return ViewDataBinding.<LvItemReturnsBinding>inflateInternal(inflater, R.layout.lv_item_returns, parent, attachToParent, component);
  }

  @NonNull
  public static LvItemReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attachment, so the root is
    // left for the caller to place.
    return ViewDataBinding.<LvItemReturnsBinding>inflateInternal(inflater, R.layout.lv_item_returns, null, false, component);
  }

  @NonNull
  public static LvItemReturnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over an already inflated view,
    // and the result is cast to this abstract type.
    return (LvItemReturnsBinding)bind(component, view, R.layout.lv_item_returns);
  }
}
