/*
 * Declares the typed handle for the refer-a-friend pager page, with one image and two text views
 * reachable as final fields once the layout is inflated or bound. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the ones with it. Those end in
 * ViewDataBinding.inflateInternal with R.layout.viewpager_item_refer_friend. The bind overloads do
 * the same for a view tree that is already inflated.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class ViewpagerItemReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReferPage;

  @NonNull
  public final TextView txtReferSubTitle;

  @NonNull
  public final TextView txtReferTitle;

  /**
   * Only subclasses construct this, passing the views already found in the tree and a local field
   * count of zero, since the layout observes nothing.
   */
  protected ViewpagerItemReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReferPage, TextView txtReferSubTitle, TextView txtReferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReferPage = ivReferPage;
    this.txtReferSubTitle = txtReferSubTitle;
    this.txtReferTitle = txtReferTitle;
  }

  @NonNull
  public static ViewpagerItemReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerItemReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewpagerItemReferFriendBinding>inflateInternal(inflater, R.layout.viewpager_item_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerItemReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerItemReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied,
    // and the caller adds the view to a container itself.
    return ViewDataBinding.<ViewpagerItemReferFriendBinding>inflateInternal(inflater, R.layout.viewpager_item_refer_friend, null, false, component);
  }

  public static ViewpagerItemReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerItemReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewpagerItemReferFriendBinding)bind(component, view, R.layout.viewpager_item_refer_friend);
  }
}
