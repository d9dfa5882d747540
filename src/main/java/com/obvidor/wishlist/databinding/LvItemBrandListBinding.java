/*
 * Wraps the brand list row with view binding. The row's ConstraintLayout root contains an
 * ImageView, a LinearLayout divider and a title TextView. inflate builds the row and passes it to
 * bind. bind finds each required child in turn and either builds the holder or throws with the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LvItemBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout linDivLine;

  @NonNull
  public final ConstraintLayout relMainHolder;

  @NonNull
  public final TextView txtTitle;

  private LvItemBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWishlist, @NonNull LinearLayout linDivLine,
      @NonNull ConstraintLayout relMainHolder, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivWishlist = ivWishlist;
    this.linDivLine = linDivLine;
    this.relMainHolder = relMainHolder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lv_item_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ivWishlist, linDivLine, txtTitle, and the first miss ends the
      // search. For example, if linDivLine and txtTitle are both absent, the exception names only
      // linDivLine.
      id = R.id.ivWishlist;
      ImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.linDivLine;
      LinearLayout linDivLine = ViewBindings.findChildViewById(rootView, id);
      if (linDivLine == null) {
        break missingId;
      }

      // relMainHolder is the root itself, so it needs no lookup and can never be reported missing.
      // It is the same object as rootView.
      ConstraintLayout relMainHolder = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LvItemBrandListBinding((ConstraintLayout) rootView, ivWishlist, linDivLine,
          relMainHolder, txtTitle);
    }
    // getResourceName returns a "package:id/name" string, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
