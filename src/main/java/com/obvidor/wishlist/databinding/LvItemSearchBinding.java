/*
 * Declares the view fields of the lv_item_search data-binding layout over ViewDataBinding, with a
 * RelativeLayout holder, two ConstraintLayout groups, three ImageViews and four TextViews. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.lv_item_search, and the library returns the concrete subclass for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLastItem;

  @NonNull
  public final ConstraintLayout clSearchItem;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchLast;

  @NonNull
  public final RelativeLayout relClearRecentSearch;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtClearRecent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleLast;

  /**
   * Protected, so a subclass supplies the views; the first three arguments go to ViewDataBinding
   * and the rest are stored as given.
   */
  protected LvItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLastItem, ConstraintLayout clSearchItem, ImageView ivNext,
      ImageView ivSearch, ImageView ivSearchLast, RelativeLayout relClearRecentSearch,
      RelativeLayout relMainHolder, TextView txtClear, TextView txtClearRecent, TextView txtTitle,
      TextView txtTitleLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLastItem = clLastItem;
    this.clSearchItem = clSearchItem;
    this.ivNext = ivNext;
    this.ivSearch = ivSearch;
    this.ivSearchLast = ivSearchLast;
    this.relClearRecentSearch = relClearRecentSearch;
    this.relMainHolder = relMainHolder;
    this.txtClear = txtClear;
    this.txtClearRecent = txtClearRecent;
    this.txtTitle = txtTitle;
    this.txtTitleLast = txtTitleLast;
  }

  @NonNull
  public static LvItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the default component keeps callers off the deprecated overload while sharing its
    // code path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates lv_item_search with the given parent and attach choice and returns
    // the library's binding for it.
    return ViewDataBinding.<LvItemSearchBinding>inflateInternal(inflater, R.layout.lv_item_search, parent, attachToParent, component);
  }

  @NonNull
  public static LvItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attachment, so the caller must add the returned
    // root to a hierarchy.
    return ViewDataBinding.<LvItemSearchBinding>inflateInternal(inflater, R.layout.lv_item_search, null, false, component);
  }

  @NonNull
  public static LvItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through ViewDataBinding.bind for this layout id and casts the
    // result to this abstract type.
    return (LvItemSearchBinding)bind(component, view, R.layout.lv_item_search);
  }
}
