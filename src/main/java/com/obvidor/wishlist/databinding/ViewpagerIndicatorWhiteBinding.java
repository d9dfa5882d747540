/*
 * Holds direct references into the viewpager_indicator_white layout: a RelativeLayout root and one
 * ImageButton. inflate builds the view and passes it to bind. bind finds the button among the
 * root's children and throws with the resource name if it is missing.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class ViewpagerIndicatorWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgBtnIndicator;

  private ViewpagerIndicatorWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgBtnIndicator) {
    this.rootView = rootView;
    this.imgBtnIndicator = imgBtnIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerIndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerIndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the parent supplies layout params but
    // the addView call below does the attaching.
    View root = inflater.inflate(R.layout.viewpager_indicator_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerIndicatorWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.imgBtnIndicator;
      ImageButton imgBtnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewpagerIndicatorWhiteBinding((RelativeLayout) rootView, imgBtnIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the button absent, the message names the imgBtnIndicator id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
