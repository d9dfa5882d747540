/*
 * Provides typed references to the views of the dialog_image_picker layout, whose root is a
 * MaterialCardView holding two more cards, two images, a LinearLayout and four text views. The
 * inflate overloads load the layout without attaching during inflation and pass the root to bind.
 * bind resolves nine children one at a time in a fixed order; the first null lookup aborts with a
 * NullPointerException naming that view's resource, so any returned instance has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.obvidor.wishlist.R;

public final class DialogImagePickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialCardView cvCamera;

  @NonNull
  public final MaterialCardView cvGallery;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final LinearLayout linCamGall;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtHeader;

  private DialogImagePickerBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnCancel,
      @NonNull MaterialCardView cvCamera, @NonNull MaterialCardView cvGallery,
      @NonNull ImageView imgCamera, @NonNull ImageView imgGallery,
      @NonNull LinearLayout linCamGall, @NonNull TextView txtCamera, @NonNull TextView txtGallery,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cvCamera = cvCamera;
    this.cvGallery = cvGallery;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.linCamGall = linCamGall;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the card itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, despite its @Nullable annotation, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before searching, so on a break it holds the id that failed; for
    // example, if cvGallery is absent, btnCancel and cvCamera pass, id is R.id.cvGallery and the
    // message names it.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvCamera;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-id error.
      MaterialCardView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.cvGallery;
      MaterialCardView cvGallery = ViewBindings.findChildViewById(rootView, id);
      if (cvGallery == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.linCamGall;
      LinearLayout linCamGall = ViewBindings.findChildViewById(rootView, id);
      if (linCamGall == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Only the root needs a cast here; the other views are already typed by their lookups.
      return new DialogImagePickerBinding((MaterialCardView) rootView, btnCancel, cvCamera,
          cvGallery, imgCamera, imgGallery, linCamGall, txtCamera, txtGallery, txtHeader);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
