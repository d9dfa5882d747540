/*
 * Holds typed, non-null references to the views of the fragment_account layout, including one
 * nested binding for an included layout. Static factories either inflate the layout or attach to a
 * root that already exists. The data binding runtime builds the concrete subclass, which passes
 * every view to the protected constructor in parameter order. From then on the public final fields
 * are the way to reach the views, and the class declares no binding variables.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvidor.wishlist.R;
import com.suke.widget.SwitchButton;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are sorted by name, which puts the fourteen ConstraintLayout
   * fields first. A subclass must pass its views in this same sorted order, so a renamed id moves
   * its position.
   */
  @NonNull
  public final ConstraintLayout clChangeCountry;

  @NonNull
  public final ConstraintLayout clChangeLanguage;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clLoyaltyPoints;

  @NonNull
  public final ConstraintLayout clMyAccountDetail;

  @NonNull
  public final ConstraintLayout clMyAddress;

  @NonNull
  public final ConstraintLayout clMyFav;

  @NonNull
  public final ConstraintLayout clMyReturns;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final ConstraintLayout clReferFriend;

  @NonNull
  public final ConstraintLayout clShareApp;

  @NonNull
  public final ConstraintLayout clStoreCredit;

  @NonNull
  public final ConstraintLayout clTrackAnOrder;

  @NonNull
  public final ConstraintLayout clWishlist;

  /**
   * The eleven ivArrow fields do not share suffixes with the cl fields one for one
   * (ivArrowCreateReturn, ivArrowTakeOrder), so match them to their containers by layout id, not
   * by name.
   */
  @NonNull
  public final ImageView ivArrowAccDetail;

  @NonNull
  public final ImageView ivArrowChangeCountry;

  @NonNull
  public final ImageView ivArrowChangeLanguage;

  @NonNull
  public final ImageView ivArrowCreateReturn;

  @NonNull
  public final ImageView ivArrowHelp;

  @NonNull
  public final ImageView ivArrowMyFav;

  @NonNull
  public final ImageView ivArrowReferFriend;

  @NonNull
  public final ImageView ivArrowShareApp;

  @NonNull
  public final ImageView ivArrowStoreCredit;

  @NonNull
  public final ImageView ivArrowTakeOrder;

  @NonNull
  public final ImageView ivArrowWishlist;

  @NonNull
  public final ImageView ivCall;

  /**
   * ivCountry is the only ShapeableImageView, and ShapeableImageView extends ImageView, so code
   * written for ImageView still works on it.
   */
  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivLoyaltyPoints;

  @NonNull
  public final ImageView ivMyAddress;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsApp;

  /**
   * layoutSpinner is a binding, not a view. The included layout's views are reached through its
   * own fields, and its root through layoutSpinner.getRoot().
   */
  @NonNull
  public final LayoutCommonSpinnerBinding layoutSpinner;

  /**
   * This field is typed as com.suke.widget.SwitchButton, so the layout must declare that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final SwitchButton switchBtnNotification;

  @NonNull
  public final TextView txtAccDetails;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtChangeCountry;

  @NonNull
  public final TextView txtChangeLanguage;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCurrentTier;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLoyaltyPointValue;

  @NonNull
  public final TextView txtLoyaltyPoints;

  @NonNull
  public final TextView txtMyAddress;

  @NonNull
  public final TextView txtMyFav;

  @NonNull
  public final TextView txtMyReturns;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtReferFriend;

  @NonNull
  public final TextView txtShareApp;

  @NonNull
  public final TextView txtSignInRegister;

  @NonNull
  public final TextView txtSignOut;

  @NonNull
  public final TextView txtStoreCredit;

  @NonNull
  public final TextView txtStoreCreditValue;

  @NonNull
  public final TextView txtTakeAnOrder;

  @NonNull
  public final TextView txtWelcome;

  @NonNull
  public final TextView txtWishlist;

  /**
   * The six View fields are typed as plain View, so only View methods are available on them
   * without a cast. view1 and view2 are found only by their ids in fragment_account.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDivLine;

  @NonNull
  public final View viewDivLineChangeCountry;

  @NonNull
  public final View viewDivLineChangeLanguage;

  @NonNull
  public final View viewSwitchButton;

  /**
   * The parameter list mirrors the field order exactly, and each argument is stored unchanged with
   * no null check. _localFieldCount is passed through to ViewDataBinding as the number of
   * observable fields it tracks.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangeCountry, ConstraintLayout clChangeLanguage,
      ConstraintLayout clHelp, ConstraintLayout clLoyaltyPoints,
      ConstraintLayout clMyAccountDetail, ConstraintLayout clMyAddress, ConstraintLayout clMyFav,
      ConstraintLayout clMyReturns, ConstraintLayout clNotifications,
      ConstraintLayout clReferFriend, ConstraintLayout clShareApp, ConstraintLayout clStoreCredit,
      ConstraintLayout clTrackAnOrder, ConstraintLayout clWishlist, ImageView ivArrowAccDetail,
      ImageView ivArrowChangeCountry, ImageView ivArrowChangeLanguage,
      ImageView ivArrowCreateReturn, ImageView ivArrowHelp, ImageView ivArrowMyFav,
      ImageView ivArrowReferFriend, ImageView ivArrowShareApp, ImageView ivArrowStoreCredit,
      ImageView ivArrowTakeOrder, ImageView ivArrowWishlist, ImageView ivCall,
      ShapeableImageView ivCountry, ImageView ivEmail, ImageView ivFacebook, ImageView ivImage,
      ImageView ivInstagram, ImageView ivLoyaltyPoints, ImageView ivMyAddress, ImageView ivTwitter,
      ImageView ivWhatsApp, LayoutCommonSpinnerBinding layoutSpinner,
      SwitchButton switchBtnNotification, TextView txtAccDetails, TextView txtAppVersion,
      TextView txtChangeCountry, TextView txtChangeLanguage, TextView txtCountry,
      TextView txtCurrentTier, TextView txtHelp, TextView txtLanguage,
      TextView txtLoyaltyPointValue, TextView txtLoyaltyPoints, TextView txtMyAddress,
      TextView txtMyFav, TextView txtMyReturns, TextView txtNotification, TextView txtReferFriend,
      TextView txtShareApp, TextView txtSignInRegister, TextView txtSignOut, TextView txtStoreCredit,
      TextView txtStoreCreditValue, TextView txtTakeAnOrder, TextView txtWelcome,
      TextView txtWishlist, View view1, View view2, View viewDivLine,
      View viewDivLineChangeCountry, View viewDivLineChangeLanguage, View viewSwitchButton) {
    // Must run first: ViewDataBinding keeps the root and component before the subclass's views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangeCountry = clChangeCountry;
    this.clChangeLanguage = clChangeLanguage;
    this.clHelp = clHelp;
    this.clLoyaltyPoints = clLoyaltyPoints;
    this.clMyAccountDetail = clMyAccountDetail;
    this.clMyAddress = clMyAddress;
    this.clMyFav = clMyFav;
    this.clMyReturns = clMyReturns;
    this.clNotifications = clNotifications;
    this.clReferFriend = clReferFriend;
    this.clShareApp = clShareApp;
    this.clStoreCredit = clStoreCredit;
    this.clTrackAnOrder = clTrackAnOrder;
    this.clWishlist = clWishlist;
    this.ivArrowAccDetail = ivArrowAccDetail;
    this.ivArrowChangeCountry = ivArrowChangeCountry;
    this.ivArrowChangeLanguage = ivArrowChangeLanguage;
    this.ivArrowCreateReturn = ivArrowCreateReturn;
    this.ivArrowHelp = ivArrowHelp;
    this.ivArrowMyFav = ivArrowMyFav;
    this.ivArrowReferFriend = ivArrowReferFriend;
    this.ivArrowShareApp = ivArrowShareApp;
    this.ivArrowStoreCredit = ivArrowStoreCredit;
    this.ivArrowTakeOrder = ivArrowTakeOrder;
    this.ivArrowWishlist = ivArrowWishlist;
    this.ivCall = ivCall;
    this.ivCountry = ivCountry;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivImage = ivImage;
    this.ivInstagram = ivInstagram;
    this.ivLoyaltyPoints = ivLoyaltyPoints;
    this.ivMyAddress = ivMyAddress;
    this.ivTwitter = ivTwitter;
    this.ivWhatsApp = ivWhatsApp;
    // The nested binding is stored like any view, so its lifecycle follows this binding's root.
    this.layoutSpinner = layoutSpinner;
    this.switchBtnNotification = switchBtnNotification;
    this.txtAccDetails = txtAccDetails;
    this.txtAppVersion = txtAppVersion;
    this.txtChangeCountry = txtChangeCountry;
    this.txtChangeLanguage = txtChangeLanguage;
    this.txtCountry = txtCountry;
    this.txtCurrentTier = txtCurrentTier;
    this.txtHelp = txtHelp;
    this.txtLanguage = txtLanguage;
    this.txtLoyaltyPointValue = txtLoyaltyPointValue;
    this.txtLoyaltyPoints = txtLoyaltyPoints;
    this.txtMyAddress = txtMyAddress;
    this.txtMyFav = txtMyFav;
    this.txtMyReturns = txtMyReturns;
    this.txtNotification = txtNotification;
    this.txtReferFriend = txtReferFriend;
    this.txtShareApp = txtShareApp;
    this.txtSignInRegister = txtSignInRegister;
    this.txtSignOut = txtSignOut;
    this.txtStoreCredit = txtStoreCredit;
    this.txtStoreCreditValue = txtStoreCreditValue;
    this.txtTakeAnOrder = txtTakeAnOrder;
    this.txtWelcome = txtWelcome;
    this.txtWishlist = txtWishlist;
    this.view1 = view1;
    this.view2 = view2;
    this.viewDivLine = viewDivLine;
    this.viewDivLineChangeCountry = viewDivLineChangeCountry;
    this.viewDivLineChangeLanguage = viewDivLineChangeLanguage;
    this.viewSwitchButton = viewSwitchButton;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and adds it to root only when
    // attachToRoot is true. It returns the binding created for the new root, with the included
    // layout already bound into layoutSpinner.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent argument, so the binding it returns has a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params are applied, so the caller must add
    // getRoot() to a container, for example by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_account layout, not a child such as one of the
    // cl containers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_account, and the cast assumes the binding found for
    // that view is of this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
