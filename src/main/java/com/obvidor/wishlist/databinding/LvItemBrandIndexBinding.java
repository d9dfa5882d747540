/*
 * Wraps the brand index row, a LinearLayout root holding one TextView, using view binding rather
 * than data binding. inflate builds the row detached and optionally adds it to a parent, then
 * hands it to bind. bind looks up the TextView and returns the holder, or throws with the missing
 * view's resource name.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LvItemBrandIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBrandsIndex;

  private LvItemBrandIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBrandsIndex) {
    this.rootView = rootView;
    this.txtBrandsIndex = txtBrandsIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false gives the root its layout parameters.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.lv_item_brand_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemBrandIndexBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the view that was not found. The code
    // after the block turns that id into a name for the exception.
    missingId: {
      id = R.id.txtBrandsIndex;
      TextView txtBrandsIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandsIndex == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LvItemBrandIndexBinding((LinearLayout) rootView, txtBrandsIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
