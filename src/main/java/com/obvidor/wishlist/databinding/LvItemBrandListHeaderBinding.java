/*
 * Wraps the brand list header row with view binding. The row is a RelativeLayout root holding one
 * TextView. inflate builds the row and passes it to bind, which returns the holder or throws when
 * the header TextView is absent.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class LvItemBrandListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtBrandHeader;

  private LvItemBrandListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relMainHolder, @NonNull TextView txtBrandHeader) {
    this.rootView = rootView;
    this.relMainHolder = relMainHolder;
    this.txtBrandHeader = txtBrandHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent, and addView requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lv_item_brand_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemBrandListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as relMainHolder. A root that is not a RelativeLayout fails with
      // ClassCastException here, before any lookup.
      RelativeLayout relMainHolder = (RelativeLayout) rootView;

      id = R.id.txtBrandHeader;
      TextView txtBrandHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandHeader == null) {
        break missingId;
      }

      return new LvItemBrandListHeaderBinding((RelativeLayout) rootView, relMainHolder,
          txtBrandHeader);
    }
    // This line is reached only when txtBrandHeader is null, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
