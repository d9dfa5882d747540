/*
 * Typed handle to the barcode scanner screen, exposing thirteen views as final fields: two frames,
 * a text field, four image views, two relative layouts, a Toolbar and three text views. Instances
 * are obtained by inflating activity_barcode_scanner through the inflate overloads, with or
 * without a parent, or by wrapping an already inflated view with bind. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take one explicitly.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout dummyFrame;

  @NonNull
  public final EditText edtBarcode;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout rltBardCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtKeyBoard;

  @NonNull
  public final TextView txtScanProductNote;

  /**
   * The parameters arrive in the same order as the fields; subclasses pass views already located
   * by id, and each is stored once in a final field.
   */
  protected ActivityBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout dummyFrame, EditText edtBarcode, ImageView imgCamera, ImageView imgFlash, ImageView imgKeyboard, ImageView ivBarcode, RelativeLayout relBottom, RelativeLayout rltBardCode, Toolbar toolbar, TextView txtCamera, TextView txtKeyBoard, TextView txtScanProductNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.dummyFrame = dummyFrame;
    this.edtBarcode = edtBarcode;
    this.imgCamera = imgCamera;
    this.imgFlash = imgFlash;
    this.imgKeyboard = imgKeyboard;
    this.ivBarcode = ivBarcode;
    this.relBottom = relBottom;
    this.rltBardCode = rltBardCode;
    this.toolbar = toolbar;
    this.txtCamera = txtCamera;
    this.txtKeyBoard = txtKeyBoard;
    this.txtScanProductNote = txtScanProductNote;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_barcode_scanner under root and returns the binding for its views, typed to
    // this class.
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left detached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, null, false, component);
  }

  public static ActivityBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_barcode_scanner for the cast to hold.
    return (ActivityBarcodeScannerBinding)bind(component, view, R.layout.activity_barcode_scanner);
  }
}
