/*
 * Wraps the item_wheel_view row so callers reach its views through fields. inflate builds the
 * tree, optionally attaches it, and passes it to bind, which finds the two required TextViews
 * beneath the root and throws if either is absent. The root itself also serves as relMainHolder.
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

import com.obvidor.wishlist.R;

public final class ItemWheelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtOutOfStock;

  @NonNull
  public final TextView txtValue;

  private ItemWheelViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relMainHolder,
      @NonNull TextView txtOutOfStock, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.relMainHolder = relMainHolder;
    this.txtOutOfStock = txtOutOfStock;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself rather than the parent, and bind needs the row.
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast with a ClassCastException before any
      // id is checked.
      RelativeLayout relMainHolder = (RelativeLayout) rootView;

      id = R.id.txtOutOfStock;
      TextView txtOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ItemWheelViewBinding((RelativeLayout) rootView, relMainHolder, txtOutOfStock,
          txtValue);
    }
    // id holds the id being looked up when the block was left. For example, it is R.id.txtValue if
    // only that view is missing, and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
