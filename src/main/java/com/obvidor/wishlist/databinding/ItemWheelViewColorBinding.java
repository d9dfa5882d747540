/*
 * Wraps the item_wheel_view_color row, which pairs a ShapeableImageView with a value label, in
 * typed fields. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * checks both required children beneath the root and throws, naming the first one it finds absent.
 * The root itself serves as relMainHolder.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvidor.wishlist.R;

public final class ItemWheelViewColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAttributeColor;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtValue;

  private ItemWheelViewColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAttributeColor, @NonNull RelativeLayout relMainHolder,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.ivAttributeColor = ivAttributeColor;
    this.relMainHolder = relMainHolder;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelViewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelViewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row rather than the parent, so bind receives the right
    // view. addView then attaches it, so a parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wheel_view_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelViewColorBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when both children are missing the error names
      // ivAttributeColor.
      id = R.id.ivAttributeColor;
      ShapeableImageView ivAttributeColor = ViewBindings.findChildViewById(rootView, id);
      if (ivAttributeColor == null) {
        break missingId;
      }

      // This cast runs only after ivAttributeColor is found. So if the root has the wrong type and
      // the image is also missing, the missing id is reported instead of a ClassCastException.
      RelativeLayout relMainHolder = (RelativeLayout) rootView;

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ItemWheelViewColorBinding((RelativeLayout) rootView, ivAttributeColor,
          relMainHolder, txtValue);
    }
    // The resource name comes from the last id assigned before the break, which is R.id.txtValue
    // when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
