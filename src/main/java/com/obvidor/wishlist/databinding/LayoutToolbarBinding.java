/*
 * Provides typed access to the toolbar layout: a LinearLayout root containing an appcompat
 * Toolbar, a text view, four images and a plain view. Both inflate paths create the tree and hand
 * it to bind. bind resolves the seven children in field order, stops at the first one missing and
 * reports it by resource name. The binding is built only when all seven are present, so no field
 * is ever null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImgOne;

  @NonNull
  public final ImageView ivImgTwo;

  @NonNull
  public final ImageView ivToolbarBrandLogo;

  /**
   * Like the other children, this is found by a search below the root, so the Toolbar may sit at
   * any depth under it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final View viewDivLine;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivImgOne,
      @NonNull ImageView ivImgTwo,
      @NonNull ImageView ivToolbarBrandLogo,
      @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbarHeader,
      @NonNull View viewDivLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImgOne = ivImgOne;
    this.ivImgTwo = ivImgTwo;
    this.ivToolbarBrandLogo = ivToolbarBrandLogo;
    this.toolbar = toolbar;
    this.txtToolbarHeader = txtToolbarHeader;
    this.viewDivLine = viewDivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then attached by hand if asked. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing id for the error
    // message. Once one lookup fails, the later ones are skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImgOne;
      ImageView ivImgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivImgOne == null) {
        break missingId;
      }

      id = R.id.ivImgTwo;
      ImageView ivImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTwo == null) {
        break missingId;
      }

      id = R.id.ivToolbarBrandLogo;
      ImageView ivToolbarBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBrandLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic, so the Toolbar type comes from an unchecked cast. A view
      // with this id but of another type fails with ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbarHeader;
      TextView txtToolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarHeader == null) {
        break missingId;
      }

      id = R.id.viewDivLine;
      View viewDivLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException after
      // all seven children were found.
      return new LayoutToolbarBinding((LinearLayout) rootView, ivBack, ivImgOne, ivImgTwo, ivToolbarBrandLogo, toolbar, txtToolbarHeader, viewDivLine);
    }
    // getResourceName gives the full resource name of the id, in the package:type/entry form, so
    // the message points at the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
