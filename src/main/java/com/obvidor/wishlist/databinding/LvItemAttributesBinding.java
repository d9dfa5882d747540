/*
 * Holds the views of an attribute row: a colour image, two LinearLayouts and two text views for
 * the colour and the name. Every inflate overload ends in inflateInternal with
 * R.layout.lv_item_attributes, and the shorter ones add DataBindingUtil.getDefaultComponent(). The
 * bind overloads wrap a view already inflated from that layout. The fields are final, so each
 * holder keeps the views it was constructed with.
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

public abstract class LvItemAttributesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAttributeColor;

  @NonNull
  public final LinearLayout linAttribute;

  @NonNull
  public final LinearLayout linAttributeColor;

  @NonNull
  public final TextView txtAttributeColor;

  @NonNull
  public final TextView txtAttributeName;

  /**
   * Parameters are in field order, which a subclass must follow when it casts its slots.
   */
  protected LvItemAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttributeColor, LinearLayout linAttribute, LinearLayout linAttributeColor, TextView txtAttributeColor, TextView txtAttributeName) {
    // _localFieldCount tells the superclass how many observable objects will be tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttributeColor = ivAttributeColor;
    this.linAttribute = linAttribute;
    this.linAttributeColor = linAttributeColor;
    this.txtAttributeColor = txtAttributeColor;
    this.txtAttributeName = txtAttributeName;
  }

  @NonNull
  public static LvItemAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<LvItemAttributesBinding>inflateInternal(inflater, R.layout.lv_item_attributes, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater applies no parent layout parameters to the inflated root.
    return ViewDataBinding.<LvItemAttributesBinding>inflateInternal(inflater, R.layout.lv_item_attributes, null, false, component);
  }

  public static LvItemAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemAttributesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as inflate, so the view given must come from lv_item_attributes.
    return (LvItemAttributesBinding)bind(component, view, R.layout.lv_item_attributes);
  }
}
