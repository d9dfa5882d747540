/*
 * Holds direct references into the product_images layout: its RelativeLayout root, the image
 * imagieVew, a divider LinearLayout and a Toolbar. bind looks up the three children in a fixed
 * order and stops at the first absent one, throwing with its resource name. inflate creates the
 * view and always goes through bind, so a returned binding has no null fields.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class ProductImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagieVew;

  @NonNull
  public final LinearLayout linDividerLineDetails;

  @NonNull
  public final Toolbar toolbarDetails;

  private ProductImagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagieVew,
      @NonNull LinearLayout linDividerLineDetails, @NonNull Toolbar toolbarDetails) {
    this.rootView = rootView;
    this.imagieVew = imagieVew;
    this.linDividerLineDetails = linDividerLineDetails;
    this.toolbarDetails = toolbarDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that parent only supplies layout params; attachment happens
    // next, after inflation.
    View root = inflater.inflate(R.layout.product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.imagieVew;
      ImageView imagieVew = ViewBindings.findChildViewById(rootView, id);
      if (imagieVew == null) {
        break missingId;
      }

      // Each lookup first stores its id, so a miss here leaves id at R.id.linDividerLineDetails
      // for the message below.
      id = R.id.linDividerLineDetails;
      LinearLayout linDividerLineDetails = ViewBindings.findChildViewById(rootView, id);
      if (linDividerLineDetails == null) {
        break missingId;
      }

      id = R.id.toolbarDetails;
      Toolbar toolbarDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here rather
      // than the missing-view error.
      return new ProductImagesBinding((RelativeLayout) rootView, imagieVew, linDividerLineDetails,
          toolbarDetails);
    }
    // getResourceName gives "package:type/entry", e.g. "com.obvidor.wishlist:id/toolbarDetails".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with imagieVew and the divider present but toolbarDetails absent, the block
    // ends at the third check and this exception names toolbarDetails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
