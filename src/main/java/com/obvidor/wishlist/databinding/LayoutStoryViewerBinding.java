/*
 * Gives typed access to the story viewer layout: a FrameLayout root holding an image, a video view
 * and three plain views. The inflate methods only create the view tree and pass its root to bind.
 * bind resolves the five children in a fixed order. It either returns a fully populated instance
 * or throws, naming the first id it could not find. Every field is final, so a binding stays tied
 * to the views it was built from.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LayoutStoryViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * This field is typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private LayoutStoryViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBanner,
      @NonNull View loading,
      @NonNull VideoView videoView,
      @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.loading = loading;
    this.videoView = videoView;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can still supply layout params. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_story_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryViewerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to the failing id, and getResourceName turns
    // that id into the name in the message. Example: if videoView is absent, imgBanner and loading
    // have already been found, and the message names the videoView id.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a FrameLayout throws
      // ClassCastException here, after all five children were found.
      return new LayoutStoryViewerBinding((FrameLayout) rootView, imgBanner, loading, videoView, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
