/*
 * Exposes the ten views of the lv_item_customer_also_bought layout as typed fields, so code
 * holding a row can reach its images, price views and texts without lookups. The inflate methods
 * create the view tree and its binding in one step. The bind methods attach a binding to a view
 * that was inflated elsewhere. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. A
 * subclass fills the fields once in its constructor, and being final they never change afterwards.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemCustomerAlsoBoughtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final CardView relMainHolder;

  @NonNull
  public final RelativeLayout rlBrandName;

  @NonNull
  public final TextView txtBag;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtRegularPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected LvItemCustomerAlsoBoughtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivProduct, LinearLayout linPrice, CardView relMainHolder,
      RelativeLayout rlBrandName, TextView txtBag, TextView txtFinalPrice, TextView txtProductName,
      TextView txtRegularPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.linPrice = linPrice;
    this.relMainHolder = relMainHolder;
    this.rlBrandName = rlBrandName;
    this.txtBag = txtBag;
    this.txtFinalPrice = txtFinalPrice;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemCustomerAlsoBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCustomerAlsoBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row under root and returns the binding created for it; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<LvItemCustomerAlsoBoughtBinding>inflateInternal(inflater, R.layout.lv_item_customer_also_bought, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCustomerAlsoBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCustomerAlsoBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the caller must add it to a container
    // itself.
    return ViewDataBinding.<LvItemCustomerAlsoBoughtBinding>inflateInternal(inflater, R.layout.lv_item_customer_also_bought, null, false, component);
  }

  @NonNull
  public static LvItemCustomerAlsoBoughtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCustomerAlsoBoughtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of lv_item_customer_also_bought, because the
    // binding is chosen by that layout id.
    return (LvItemCustomerAlsoBoughtBinding)bind(component, view, R.layout.lv_item_customer_also_bought);
  }
}
