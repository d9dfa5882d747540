/*
 * Gives typed fields for the four views of the lv_item_checkout_payment layout that have ids (two
 * ImageViews, a TextView and a plain View) and provides static inflate and bind entry points. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads, which pass R.layout.lv_item_checkout_payment to ViewDataBinding. A
 * subclass locates the views and passes them to the protected constructor, which stores them
 * unchanged.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemCheckoutPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final View viewPaymentMethod;

  /**
   * ivImage and ivSelect share a type, so swapping those two arguments still compiles but assigns
   * each ImageView to the other field.
   */
  protected LvItemCheckoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivSelect, TextView txtPaymentMethod, View viewPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.txtPaymentMethod = txtPaymentMethod;
    this.viewPaymentMethod = viewPaymentMethod;
  }

  /**
   * With attachToRoot true the row joins root; with false, root only provides layout parameters.
   */
  @NonNull
  public static LvItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemCheckoutPaymentBinding>inflateInternal(inflater, R.layout.lv_item_checkout_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached row without parent layout parameters.
    return ViewDataBinding.<LvItemCheckoutPaymentBinding>inflateInternal(inflater, R.layout.lv_item_checkout_payment, null, false, component);
  }

  /**
   * The view must be the root of an lv_item_checkout_payment layout, because that id is what the
   * binding is checked against.
   */
  public static LvItemCheckoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCheckoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemCheckoutPaymentBinding)bind(component, view, R.layout.lv_item_checkout_payment);
  }
}
