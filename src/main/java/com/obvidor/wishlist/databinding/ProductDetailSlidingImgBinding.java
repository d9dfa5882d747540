/*
 * Holds direct references into the product_detail_sliding_img layout: a RelativeLayout root and
 * one ImageView, imagieVew. Both inflate overloads build the view through bind, which looks up the
 * image by id and throws if it is absent. So any instance has all of its views present.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class ProductDetailSlidingImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagieVew;

  @NonNull
  public final RelativeLayout relImg;

  private ProductDetailSlidingImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagieVew, @NonNull RelativeLayout relImg) {
    this.rootView = rootView;
    this.imagieVew = imagieVew;
    this.relImg = relImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSlidingImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSlidingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent still supplies layout params, then
    // attaches by hand below.
    View root = inflater.inflate(R.layout.product_detail_sliding_img, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSlidingImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.imagieVew;
      // findChildViewById searches only beneath the root, which is why relImg is taken from the
      // root by a cast further down.
      ImageView imagieVew = ViewBindings.findChildViewById(rootView, id);
      if (imagieVew == null) {
        break missingId;
      }

      // The root layout itself is relImg.
      RelativeLayout relImg = (RelativeLayout) rootView;

      return new ProductDetailSlidingImgBinding(relImg, imagieVew, relImg);
    }
    // id still holds the lookup that failed, which here can only be R.id.imagieVew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
