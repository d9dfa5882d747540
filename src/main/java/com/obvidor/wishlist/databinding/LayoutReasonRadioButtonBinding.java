/*
 * Holds typed references to the views of the reason radio-button layout: a LinearLayout root with
 * an image and a text view inside it. Callers either inflate the layout or pass an existing root
 * to bind. Both paths end in bind, which looks up each required child in turn and stops at the
 * first one that is missing. Only when every child is found does it build the instance, whose
 * fields are all final and non-null.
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

public final class LayoutReasonRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * This is the same object as rootView, exposed under the layout's own id name. bind fills it by
   * casting the root rather than by searching for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtBtnText;

  private LayoutReasonRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect,
      @NonNull LinearLayout rootLayout,
      @NonNull TextView txtBtnText) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rootLayout = rootLayout;
    this.txtBtnText = txtBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReasonRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReasonRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can still supply layout params, then attached
    // by hand. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_reason_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReasonRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves the failing id behind. The
    // exception below then names the first missing view.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by a cast. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtBtnText;
      TextView txtBtnText = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnText == null) {
        break missingId;
      }

      return new LayoutReasonRadioButtonBinding((LinearLayout) rootView, ivSelect, rootLayout, txtBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
