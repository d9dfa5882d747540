/*
 * Holds final references to the nine views of the order status row, assigned once in the
 * constructor. Static factories either inflate the lv_item_order_status layout or attach to a view
 * already inflated from it. Each factory without a component argument passes DataBindingUtil's
 * default component on to its deprecated counterpart, and that counterpart does the inflate or
 * bind work through ViewDataBinding.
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

import com.obvidor.wishlist.R;

public abstract class LvItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirmation;

  @NonNull
  public final LinearLayout linConfirmationDetail;

  @NonNull
  public final ImageView stepFour;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageView stepThree;

  @NonNull
  public final ImageView stepTwo;

  @NonNull
  public final TextView txtStepFour;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses pass the views in this fixed order. Five of the arguments are ImageViews and three
   * are TextViews, so swapping two of the same type still compiles but binds the wrong view to a
   * field.
   */
  protected LvItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConfirmation, LinearLayout linConfirmationDetail, ImageView stepFour, ImageView stepOne, ImageView stepThree, ImageView stepTwo, TextView txtStepFour, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfirmation = ivConfirmation;
    this.linConfirmationDetail = linConfirmationDetail;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.txtStepFour = txtStepFour;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added under root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<LvItemOrderStatusBinding>inflateInternal(inflater, R.layout.lv_item_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<LvItemOrderStatusBinding>inflateInternal(inflater, R.layout.lv_item_order_status, null, false, component);
  }

  public static LvItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from lv_item_order_status, because the library picks
    // the binding class by that layout id.
    return (LvItemOrderStatusBinding)bind(component, view, R.layout.lv_item_order_status);
  }
}
