/*
 * Declares the home group list item binding. It exposes public final references to the item's
 * CardView root, a plain View, two CustomView instances, an image, a plus LinearLayout, three
 * TextViews and an included LayoutCommonSpinnerBinding. Every static inflate and bind overload
 * resolves item_home_group_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views already cast
 * by a subclass such as ItemHomeGroupListBindingImpl.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.CustomView;

public abstract class ItemHomeGroupListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View clMain;

  @NonNull
  public final CustomView customView;

  @NonNull
  public final CustomView customViewLayout;

  @NonNull
  public final ImageView imgProduct;

  /**
   * A nested binding for an included layout, not a view; its root view is reached through that
   * binding.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final LinearLayout linPlus;

  @NonNull
  public final CardView mcMain;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * ItemHomeGroupListBindingImpl passes 1 for _localFieldCount, the one field being the included
   * spinner binding.
   */
  protected ItemHomeGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clMain, CustomView customView, CustomView customViewLayout, ImageView imgProduct, LayoutCommonSpinnerBinding layoutSpinner, LinearLayout linPlus, CardView mcMain, TextView txtShop, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.customView = customView;
    this.customViewLayout = customViewLayout;
    this.imgProduct = imgProduct;
    this.layoutSpinner = layoutSpinner;
    this.linPlus = linPlus;
    this.mcMain = mcMain;
    this.txtShop = txtShop;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * When attachToRoot is false, root only provides layout params; in a list adapter this is the
   * usual way to create each row.
   */
  @NonNull
  public static ItemHomeGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the result type to ItemHomeGroupListBinding.
    return ViewDataBinding.<ItemHomeGroupListBinding>inflateInternal(inflater, R.layout.item_home_group_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the item's root gets no parent layout params.
   */
  @NonNull
  public static ItemHomeGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGroupListBinding>inflateInternal(inflater, R.layout.item_home_group_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_home_group_list, using the default component.
   */
  public static ItemHomeGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_home_group_list, because the base bind looks
    // the binding up by that id.
    return (ItemHomeGroupListBinding)bind(component, view, R.layout.item_home_group_list);
  }
}
