/*
 * Holds the views of a bottom-sheet filter row: the root ConstraintLayout, a selected-count text
 * and a title text. Every inflate overload ends in inflateInternal with
 * R.layout.lv_item_bottom_sheet_filter, and the versions without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that was already inflated
 * from that layout. The fields are final and set once, in the constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemBottomSheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtSelectedCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * rootLayout comes first here, so a subclass passes slot 0 before the other slots.
   */
  protected LvItemBottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView txtSelectedCount, TextView txtTitle) {
    // _localFieldCount tells the superclass how many observable objects the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.txtSelectedCount = txtSelectedCount;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LvItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. The binding is returned either way.
    return ViewDataBinding.<LvItemBottomSheetFilterBinding>inflateInternal(inflater, R.layout.lv_item_bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater applies no parent layout parameters to the root.
    return ViewDataBinding.<LvItemBottomSheetFilterBinding>inflateInternal(inflater, R.layout.lv_item_bottom_sheet_filter, null, false, component);
  }

  public static LvItemBottomSheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemBottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from lv_item_bottom_sheet_filter, because that layout id is what gets
    // passed.
    return (LvItemBottomSheetFilterBinding)bind(component, view, R.layout.lv_item_bottom_sheet_filter);
  }
}
