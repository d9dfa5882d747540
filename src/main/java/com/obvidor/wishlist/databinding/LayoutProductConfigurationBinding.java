/*
 * Exposes the product configuration panel as sixteen typed fields: close and cart images, an
 * add-to-bag row, two attribute lists with their labels, and price and title texts. It also
 * supplies the inflate and bind entry points. Overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated forms. The inflate forms pass
 * layout_product_configuration to ViewDataBinding.inflateInternal, and bind passes it to
 * ViewDataBinding's static bind. The implementation class locates the views and hands them to the
 * protected constructor in a fixed order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class LayoutProductConfigurationBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so the view set is fixed for the life of
   * the binding.
   */
  @NonNull
  public final ImageView imgCloseProductsDetails;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout linAddToBag;

  /**
   * The two RecyclerViews arrive here without adapters, so whoever uses the binding has to attach
   * adapters and layout managers before items can appear.
   */
  @NonNull
  public final RecyclerView rvAttribute1;

  @NonNull
  public final RecyclerView rvAttribute2;

  @NonNull
  public final TextView txtAddToBag;

  @NonNull
  public final TextView txtAttribute1;

  @NonNull
  public final TextView txtAttribute2;

  @NonNull
  public final TextView txtNotifyMe;

  @NonNull
  public final TextView txtProductBrand;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductRegularPrice;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtTick;

  /**
   * The sixteen parameters must arrive in exactly this order. The implementation passes slots 1 to
   * 16 positionally, so reordering them here or there silently swaps same-typed views such as the
   * TextViews.
   */
  protected LayoutProductConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseProductsDetails, ImageView ivAddToCart, ImageView ivArrow, ImageView ivCart, LinearLayout linAddToBag, RecyclerView rvAttribute1, RecyclerView rvAttribute2, TextView txtAddToBag, TextView txtAttribute1, TextView txtAttribute2, TextView txtNotifyMe, TextView txtProductBrand, TextView txtProductPrice, TextView txtProductRegularPrice, TextView txtProductTitle, TextView txtTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseProductsDetails = imgCloseProductsDetails;
    this.ivAddToCart = ivAddToCart;
    this.ivArrow = ivArrow;
    this.ivCart = ivCart;
    this.linAddToBag = linAddToBag;
    this.rvAttribute1 = rvAttribute1;
    this.rvAttribute2 = rvAttribute2;
    this.txtAddToBag = txtAddToBag;
    this.txtAttribute1 = txtAttribute1;
    this.txtAttribute2 = txtAttribute2;
    this.txtNotifyMe = txtNotifyMe;
    this.txtProductBrand = txtProductBrand;
    this.txtProductPrice = txtProductPrice;
    this.txtProductRegularPrice = txtProductRegularPrice;
    this.txtProductTitle = txtProductTitle;
    this.txtTick = txtTick;
  }

  @NonNull
  public static LayoutProductConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only helps build
    // the layout params and the caller must add the view.
    return ViewDataBinding.<LayoutProductConfigurationBinding>inflateInternal(inflater, R.layout.layout_product_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container and gets no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<LayoutProductConfigurationBinding>inflateInternal(inflater, R.layout.layout_product_configuration, null, false, component);
  }

  public static LayoutProductConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, not this overload, so there is no recursion. The
    // cast requires a view inflated from layout_product_configuration.
    return (LayoutProductConfigurationBinding)bind(component, view, R.layout.layout_product_configuration);
  }
}
