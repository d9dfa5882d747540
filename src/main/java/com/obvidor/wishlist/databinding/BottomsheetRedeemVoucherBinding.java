/*
 * Binds the bottomsheet_redeem_voucher layout to typed fields through view binding: inflate loads
 * the layout, then bind finds each required child by id and builds the instance. The root
 * RelativeLayout is stored twice, as the private rootView returned by getRoot and as the public
 * relMainHolder. bind checks the children in a fixed order and stops at the first one missing,
 * throwing with that view's resource name, so a partly filled instance is never returned.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvidor.wishlist.R;

public final class BottomsheetRedeemVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtVoucherCode;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGiftCard;

  @NonNull
  public final TextView txtGiftCardNote;

  @NonNull
  public final TextView txtRedeemVoucher;

  @NonNull
  public final TextView txtTitleRedeemVoucher;

  private BottomsheetRedeemVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtVoucherCode, @NonNull RelativeLayout relMainHolder,
      @NonNull TextView txtCancel, @NonNull TextView txtGiftCard, @NonNull TextView txtGiftCardNote,
      @NonNull TextView txtRedeemVoucher, @NonNull TextView txtTitleRedeemVoucher) {
    this.rootView = rootView;
    this.edtVoucherCode = edtVoucherCode;
    this.relMainHolder = relMainHolder;
    this.txtCancel = txtCancel;
    this.txtGiftCard = txtGiftCard;
    this.txtGiftCardNote = txtGiftCardNote;
    this.txtRedeemVoucher = txtRedeemVoucher;
    this.txtTitleRedeemVoucher = txtTitleRedeemVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout root itself and not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.bottomsheet_redeem_voucher, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRedeemVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the missing view's id, so
    // the error below names exactly that view.
    missingId: {
      id = R.id.edtVoucherCode;
      EditText edtVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVoucherCode == null) {
        break missingId;
      }

      // relMainHolder is the root itself, so it needs no lookup or null check; this cast and the
      // one in the return throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relMainHolder = (RelativeLayout) rootView;

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtGiftCard;
      TextView txtGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCard == null) {
        break missingId;
      }

      id = R.id.txtGiftCardNote;
      TextView txtGiftCardNote = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardNote == null) {
        break missingId;
      }

      id = R.id.txtRedeemVoucher;
      TextView txtRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.txtTitleRedeemVoucher;
      TextView txtTitleRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRedeemVoucher == null) {
        break missingId;
      }

      return new BottomsheetRedeemVoucherBinding((RelativeLayout) rootView, edtVoucherCode,
          relMainHolder, txtCancel, txtGiftCard, txtGiftCardNote, txtRedeemVoucher,
          txtTitleRedeemVoucher);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
