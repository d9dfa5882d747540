/*
 * Declares the view fields of the lv_item_search_product data-binding layout on top of
 * ViewDataBinding, including layoutSpinner, the binding of an included layout, and ivProduct as a
 * GifImageView. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind
 * with R.layout.lv_item_search_product, and the data binding library supplies the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent() through to
 * the deprecated overloads that accept one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class LvItemSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMainHolder;

  @NonNull
  public final GifImageView ivProduct;

  /**
   * A nested binding object rather than a view, giving typed access to the included spinner
   * layout's own views.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout relDetails;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtRegularPrice;

  /**
   * Protected and check-free: a subclass passes the located views, including the included layout's
   * binding, and each is stored as received.
   */
  protected LvItemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMainHolder, GifImageView ivProduct, LayoutCommonSpinnerBinding layoutSpinner,
      LinearLayout linPrice, LinearLayout relDetails, RelativeLayout relMainHolder,
      TextView txtBrandName, TextView txtFinalPrice, TextView txtProductName,
      TextView txtRegularPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainHolder = cvMainHolder;
    this.ivProduct = ivProduct;
    this.layoutSpinner = layoutSpinner;
    this.linPrice = linPrice;
    this.relDetails = relDetails;
    this.relMainHolder = relMainHolder;
    this.txtBrandName = txtBrandName;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
  }

  @NonNull
  public static LvItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates lv_item_search_product into the parent as requested and returns the
    // library's binding for that layout.
    return ViewDataBinding.<LvItemSearchProductBinding>inflateInternal(inflater, R.layout.lv_item_search_product, parent, attachToParent, component);
  }

  @NonNull
  public static LvItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<LvItemSearchProductBinding>inflateInternal(inflater, R.layout.lv_item_search_product, null, false, component);
  }

  @NonNull
  public static LvItemSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an existing view using this layout id, and the
    // result is cast to this abstract type.
    return (LvItemSearchProductBinding)bind(component, view, R.layout.lv_item_search_product);
  }
}
