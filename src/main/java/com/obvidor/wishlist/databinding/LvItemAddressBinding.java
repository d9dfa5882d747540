/*
 * Declares the data-binding surface for an address list item: a ConstraintLayout, an image, six
 * text views and a plain view, with no binding variables. The protected constructor only stores
 * views that a concrete subclass has already mapped. Callers reach instances through inflate or
 * bind. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with the address item layout id and cast the result.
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

public abstract class LvItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRemove;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtIdNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNumber;

  /**
   * This field is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount sizes the base class's observed-field table. The other arguments are stored
   * as given, in field order, with no null check.
   */
  protected LvItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRemove, ImageView imgDefault, TextView txtAddress, TextView txtEdit, TextView txtIdNumber, TextView txtName, TextView txtNotes, TextView txtNumber, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemove = clRemove;
    this.imgDefault = imgDefault;
    this.txtAddress = txtAddress;
    this.txtEdit = txtEdit;
    this.txtIdNumber = txtIdNumber;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtNumber = txtNumber;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static LvItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new item to root. false leaves it detached, with root, when
    // non-null, only supplying layout params.
    return ViewDataBinding.<LvItemAddressBinding>inflateInternal(inflater, R.layout.lv_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is created detached and without parent layout params.
    return ViewDataBinding.<LvItemAddressBinding>inflateInternal(inflater, R.layout.lv_item_address, null, false, component);
  }

  public static LvItemAddressBinding bind(@NonNull View view) {
    // This forwards with the default component. The view must be the root of the address item
    // layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LvItemAddressBinding)bind(component, view, R.layout.lv_item_address);
  }
}
