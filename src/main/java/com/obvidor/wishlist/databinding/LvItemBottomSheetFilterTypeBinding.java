/*
 * Holds the views of a bottom-sheet filter-type row: two ConstraintLayouts, one of them the root,
 * a circle image, a title text and two plain Views for a colour and its border. Every inflate
 * overload ends in inflateInternal with R.layout.lv_item_bottom_sheet_filter_type, and the shorter
 * ones fill in DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already
 * inflated from that layout. The fields are final, so each holder stays tied to the views it was
 * constructed with.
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

import com.obvidor.wishlist.R;

public abstract class LvItemBottomSheetFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewColorBorder;

  /**
   * Parameters follow field order: clView, ivCircle, rootLayout, txtTitle, viewColor,
   * viewColorBorder. A subclass must cast its slots into these positions even where they differ
   * from slot order.
   */
  protected LvItemBottomSheetFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivCircle, ConstraintLayout rootLayout, TextView txtTitle, View viewColor, View viewColorBorder) {
    // _localFieldCount tells the superclass how many observable objects will be tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivCircle = ivCircle;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
    this.viewColor = viewColor;
    this.viewColorBorder = viewColorBorder;
  }

  @NonNull
  public static LvItemBottomSheetFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemBottomSheetFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<LvItemBottomSheetFilterTypeBinding>inflateInternal(inflater, R.layout.lv_item_bottom_sheet_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemBottomSheetFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemBottomSheetFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater applies no parent layout parameters to the inflated root.
    return ViewDataBinding.<LvItemBottomSheetFilterTypeBinding>inflateInternal(inflater, R.layout.lv_item_bottom_sheet_filter_type, null, false, component);
  }

  public static LvItemBottomSheetFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemBottomSheetFilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as inflate, so the view given must come from
    // lv_item_bottom_sheet_filter_type.
    return (LvItemBottomSheetFilterTypeBinding)bind(component, view, R.layout.lv_item_bottom_sheet_filter_type);
  }
}
