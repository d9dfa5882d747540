/*
 * Binds the lv_item_designer_list row with plain view binding. bind looks up each required child
 * by id and builds a holder of the results. The included spinner layout is wrapped in its own
 * LayoutCommonSpinnerBinding. Both inflate overloads end in bind, so a layout lacking any of these
 * views fails when the binding is created, not when a field is first used. No data is bound here;
 * callers set images and text on the exposed fields.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvidor.wishlist.R;

public final class LvItemDesignerListBinding implements ViewBinding {
  /**
   * The same object as clMainHolder; it is kept separately so that getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainHolder;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ShapeableImageView ivDesigner;

  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  @NonNull
  public final TextView txtTitle;

  private LvItemDesignerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainHolder, @NonNull CardView cvImage,
      @NonNull ShapeableImageView ivDesigner, @NonNull LayoutCommonSpinnerBinding layoutSpinner,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clMainHolder = clMainHolder;
    this.cvImage = cvImage;
    this.ivDesigner = ivDesigner;
    this.layoutSpinner = layoutSpinner;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemDesignerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemDesignerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true; the view is added below
    // instead, and a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.lv_item_designer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemDesignerListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so breaking out of the block leaves id naming the
    // view that was not found.
    missingId: {
      // The root itself is the holder, so it needs no lookup and cannot be missing.
      ConstraintLayout clMainHolder = (ConstraintLayout) rootView;

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivDesigner;
      ShapeableImageView ivDesigner = ViewBindings.findChildViewById(rootView, id);
      if (ivDesigner == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      View layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, so its children are reached through
      // layoutSpinner rather than through fields here.
      LayoutCommonSpinnerBinding binding_layoutSpinner = LayoutCommonSpinnerBinding.bind(layoutSpinner);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LvItemDesignerListBinding((ConstraintLayout) rootView, clMainHolder, cvImage,
          ivDesigner, binding_layoutSpinner, txtTitle);
    }
    // getResourceName gives the full name, for example com.obvidor.wishlist:id/txtTitle, which
    // makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
