/*
 * Wraps the custom_tab layout, a LinearLayout root with one TextView, for view binding. Both
 * inflate overloads end in bind, which finds txtCustomTab under the root and either returns a new
 * binding or throws a NullPointerException naming the missing id.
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

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCustomTab;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCustomTab) {
    this.rootView = rootView;
    this.txtCustomTab = txtCustomTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and the caller must add getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root; attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCustomTab;
      // A null result jumps past the block to the exception, so no binding is ever built with a
      // missing view.
      TextView txtCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new CustomTabBinding((LinearLayout) rootView, txtCustomTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
