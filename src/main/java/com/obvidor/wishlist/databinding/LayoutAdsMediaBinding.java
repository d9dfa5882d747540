/*
 * Wraps layout_ads_media, a LinearLayout root holding an ImageView, in typed fields. inflate
 * builds the tree unattached, adds it to the parent on request, and passes it to bind. bind
 * requires ivImage beneath the root and throws, naming that resource, if it is absent. The root is
 * exposed twice, as rootView and as linAdsMedia.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LayoutAdsMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linAdsMedia;

  private LayoutAdsMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout linAdsMedia) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.linAdsMedia = linAdsMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, as bind expects. A
    // parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ads_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsMediaBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast runs only after ivImage is found. A root that is not a LinearLayout but has the
      // image present ends in a ClassCastException rather than the missing-id message.
      LinearLayout linAdsMedia = (LinearLayout) rootView;

      return new LayoutAdsMediaBinding((LinearLayout) rootView, ivImage, linAdsMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
