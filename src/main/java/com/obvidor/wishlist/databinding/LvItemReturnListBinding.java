/*
 * Gives typed access to the four TextViews of the lv_item_return_list layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up the four
 * ids in a fixed order and returns a binding, or throws naming the first id it could not find. The
 * root itself is not looked up; it is only cast once every child has been found.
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

public final class LvItemReturnListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtRequestNumber;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtRequestedDate;

  private LvItemReturnListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtOrderNumber, @NonNull TextView txtRequestNumber,
      @NonNull TextView txtRequestStatus, @NonNull TextView txtRequestedDate) {
    this.rootView = rootView;
    this.txtOrderNumber = txtOrderNumber;
    this.txtRequestNumber = txtRequestNumber;
    this.txtRequestStatus = txtRequestStatus;
    this.txtRequestedDate = txtRequestedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.lv_item_return_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemReturnListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Lookup order decides which id gets reported when several are absent: if txtRequestNumber and
    // txtRequestedDate are both missing, the message names txtRequestNumber.
    missingId: {
      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtRequestNumber;
      TextView txtRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestNumber == null) {
        break missingId;
      }

      id = R.id.txtRequestStatus;
      TextView txtRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestStatus == null) {
        break missingId;
      }

      id = R.id.txtRequestedDate;
      TextView txtRequestedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedDate == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-RelativeLayout root that
      // has every child fails here with ClassCastException, not the missing-view error.
      return new LvItemReturnListBinding((RelativeLayout) rootView, txtOrderNumber,
          txtRequestNumber, txtRequestStatus, txtRequestedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
