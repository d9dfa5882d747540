/*
 * Typed handle to the allow-notification screen, exposing its button and three text views as final
 * fields. Callers get one either by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. Every overload ends in the parent class's
 * inflateInternal or bind with this layout's resource id. Overloads without a component argument
 * fill in the default component from DataBindingUtil.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityAllowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowNotification;

  @NonNull
  public final TextView txtDontAllow;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only subclasses call this, passing views already located in the inflated tree; the fields are
   * final, so they cannot be swapped after construction.
   */
  protected ActivityAllowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllowNotification, TextView txtDontAllow, TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowNotification = btnAllowNotification;
    this.txtDontAllow = txtDontAllow;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityAllowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllowNotificationBinding>inflateInternal(inflater, R.layout.activity_allow_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and receives no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityAllowNotificationBinding>inflateInternal(inflater, R.layout.activity_allow_notification, null, false, component);
  }

  public static ActivityAllowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_allow_notification, the layout id passed
    // here.
    return (ActivityAllowNotificationBinding)bind(component, view, R.layout.activity_allow_notification);
  }
}
