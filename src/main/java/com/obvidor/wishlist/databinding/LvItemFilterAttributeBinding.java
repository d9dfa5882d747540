/*
 * Binds the lv_item_filter_attribute chip with plain view binding: a LinearLayout root holding a
 * text view and a delete image. bind resolves the two children by id and wraps them with the root
 * in a holder. A missing child raises NullPointerException naming its id. Both inflate overloads
 * end in bind, so the checks run on every creation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LvItemFilterAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteSelectedAttribute;

  @NonNull
  public final LinearLayout linMainHolder;

  @NonNull
  public final TextView txtFilterAttributeValue;

  private LvItemFilterAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteSelectedAttribute, @NonNull LinearLayout linMainHolder,
      @NonNull TextView txtFilterAttributeValue) {
    this.rootView = rootView;
    this.ivDeleteSelectedAttribute = ivDeleteSelectedAttribute;
    this.linMainHolder = linMainHolder;
    this.txtFilterAttributeValue = txtFilterAttributeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemFilterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added afterwards, so a null parent
    // combined with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.lv_item_filter_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemFilterAttributeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when the block is left early it names the child that
    // findChildViewById could not find.
    missingId: {
      id = R.id.ivDeleteSelectedAttribute;
      ImageView ivDeleteSelectedAttribute = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSelectedAttribute == null) {
        break missingId;
      }

      // The root doubles as linMainHolder; it needs no id, so id keeps the value of the last
      // successful lookup.
      LinearLayout linMainHolder = (LinearLayout) rootView;

      id = R.id.txtFilterAttributeValue;
      TextView txtFilterAttributeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterAttributeValue == null) {
        break missingId;
      }

      return new LvItemFilterAttributeBinding((LinearLayout) rootView, ivDeleteSelectedAttribute,
          linMainHolder, txtFilterAttributeValue);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
