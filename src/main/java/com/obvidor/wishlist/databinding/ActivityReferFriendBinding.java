/*
 * Holds final references to the views of the activity_refer_friend layout and offers the same
 * inflate and bind factories as the other binding classes. Each factory resolves to
 * R.layout.activity_refer_friend through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated ones that take it. layoutToolbar is a nested binding for an included layout rather
 * than a view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ActivityReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSnapchat;

  @NonNull
  public final ImageView ivWhatsapp;

  /**
   * A binding, not a View: the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linReferralCode;

  @NonNull
  public final LinearLayout linSocialMedia;

  @NonNull
  public final TextView txtCopyCode;

  @NonNull
  public final TextView txtReferralCode;

  @NonNull
  public final TextView txtReferralCodeValue;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  @NonNull
  public final TextView txtStepsHeader;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  /**
   * Arguments are assigned in the order given. Many share the ImageView or TextView type, so
   * passing them out of order would compile but wire the wrong views. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityReferFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFacebook, ImageView ivGift, ImageView ivInstagram,
      ImageView ivMore, ImageView ivSnapchat, ImageView ivWhatsapp,
      LayoutToolbarBinding layoutToolbar, LinearLayout linCopy, LinearLayout linReferralCode,
      LinearLayout linSocialMedia, TextView txtCopyCode, TextView txtReferralCode,
      TextView txtReferralCodeValue, TextView txtStep1, TextView txtStep2, TextView txtStep3,
      TextView txtStepsHeader, TextView txtSubtitle, TextView txtTitle, View viewStep1,
      View viewStep2, View viewStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacebook = ivFacebook;
    this.ivGift = ivGift;
    this.ivInstagram = ivInstagram;
    this.ivMore = ivMore;
    this.ivSnapchat = ivSnapchat;
    this.ivWhatsapp = ivWhatsapp;
    this.layoutToolbar = layoutToolbar;
    this.linCopy = linCopy;
    this.linReferralCode = linReferralCode;
    this.linSocialMedia = linSocialMedia;
    this.txtCopyCode = txtCopyCode;
    this.txtReferralCode = txtReferralCode;
    this.txtReferralCodeValue = txtReferralCodeValue;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStepsHeader = txtStepsHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null if none was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the new
    // view is also added to root.
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_width and layout_height are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, null, false, component);
  }

  public static ActivityReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from activity_refer_friend. The base bind picks the binding
    // class by that layout id, and the cast narrows the ViewDataBinding result to this type.
    return (ActivityReferFriendBinding)bind(component, view, R.layout.activity_refer_friend);
  }
}
