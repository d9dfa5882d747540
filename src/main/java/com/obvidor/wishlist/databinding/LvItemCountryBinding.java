/*
 * Exposes a country list row's flag and tick images, title text and root ConstraintLayout, plus
 * the binding of an included common spinner layout. Static factories either inflate the row or
 * bind to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins, which give
 * R.layout.lv_item_country to ViewDataBinding.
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

public abstract class LvItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivTick;

  /**
   * This is a nested binding object, not a view, so callers reach the spinner's own views through
   * it.
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  protected LvItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, ImageView ivTick, LayoutCommonSpinnerBinding layoutSpinner, ConstraintLayout rootLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivTick = ivTick;
    this.layoutSpinner = layoutSpinner;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemCountryBinding>inflateInternal(inflater, R.layout.lv_item_country, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<LvItemCountryBinding>inflateInternal(inflater, R.layout.lv_item_country, null, false, component);
  }

  public static LvItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (LvItemCountryBinding)bind(component, view, R.layout.lv_item_country);
  }
}
