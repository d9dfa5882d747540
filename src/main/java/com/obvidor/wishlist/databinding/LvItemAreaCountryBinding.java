/*
 * Holds the views of the area/country row: a tick image, the root ConstraintLayout and a title
 * text view. Every inflate overload ends in inflateInternal with R.layout.lv_item_area_country,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). Both bind
 * overloads wrap a view already inflated from the same layout through the superclass's bind.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemAreaCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow field order, with rootLayout second, so a subclass must cast its slots to
   * match this order.
   */
  protected LvItemAreaCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTick, ConstraintLayout rootLayout, TextView txtTitle) {
    // _localFieldCount tells the superclass how many observable objects the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemAreaCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root right away. The binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAreaCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemAreaCountryBinding>inflateInternal(inflater, R.layout.lv_item_area_country, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemAreaCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAreaCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater applies no parent layout parameters to the root.
    return ViewDataBinding.<LvItemAreaCountryBinding>inflateInternal(inflater, R.layout.lv_item_area_country, null, false, component);
  }

  public static LvItemAreaCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemAreaCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from lv_item_area_country, because that layout id is what gets passed
    // along.
    return (LvItemAreaCountryBinding)bind(component, view, R.layout.lv_item_area_country);
  }
}
