/*
 * Declares the data binding view fields of the dialog_notify layout: three text inputs with their
 * TextInputLayout wrappers, a header layout and two text views. A concrete subclass finds these
 * views and passes them to the protected constructor, after which the fields stay fixed. Static
 * inflate and bind overloads use either DataBindingUtil's default component or one the caller
 * supplies, and all of them route the dialog_notify layout id through ViewDataBinding.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvidor.wishlist.R;

public abstract class DialogNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtMobileNumber;

  @NonNull
  public final TextInputLayout reEmailAddress;

  @NonNull
  public final TextInputLayout reFirstName;

  @NonNull
  public final TextInputLayout reMobile;

  @NonNull
  public final RelativeLayout relheader;

  @NonNull
  public final TextView txtNotify;

  @NonNull
  public final TextView txtNotifyHeader;

  /**
   * _localFieldCount sizes the parent's tracking of observed fields; the view arguments must come
   * in the order of the fields they fill.
   */
  protected DialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtEmailAddress, TextInputEditText edtFirstName,
      TextInputEditText edtMobileNumber, TextInputLayout reEmailAddress,
      TextInputLayout reFirstName, TextInputLayout reMobile, RelativeLayout relheader,
      TextView txtNotify, TextView txtNotifyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtMobileNumber = edtMobileNumber;
    this.reEmailAddress = reEmailAddress;
    this.reFirstName = reFirstName;
    this.reMobile = reMobile;
    this.relheader = relheader;
    this.txtNotify = txtNotify;
    this.txtNotifyHeader = txtNotifyHeader;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_notify and returns the binding the library associates with
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, R.layout.dialog_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, R.layout.dialog_notify, null, false, component);
  }

  public static DialogNotifyBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_notify instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the inherited bind producing the binding registered for dialog_notify.
    return (DialogNotifyBinding)bind(component, view, R.layout.dialog_notify);
  }
}
