/*
 * Declares the view fields of the sort row layout and the static entry points that inflate or bind
 * it. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. For inflate, that twin calls ViewDataBinding.inflateInternal with
 * lv_item_bottom_sheet_sort. The bind pair works the same way through ViewDataBinding.bind. A
 * subclass supplies the two views through the protected constructor.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class LvItemBottomSheetSortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final TextView txtSortName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already found and cast.
   */
  protected LvItemBottomSheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linSort, TextView txtSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linSort = linSort;
    this.txtSortName = txtSortName;
  }

  @NonNull
  public static LvItemBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LvItemBottomSheetSortBinding>inflateInternal(inflater, R.layout.lv_item_bottom_sheet_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no layout parameters from a container.
    return ViewDataBinding.<LvItemBottomSheetSortBinding>inflateInternal(inflater, R.layout.lv_item_bottom_sheet_sort, null, false, component);
  }

  public static LvItemBottomSheetSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemBottomSheetSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of lv_item_bottom_sheet_sort, because the layout id
    // chooses which binding class is created.
    return (LvItemBottomSheetSortBinding)bind(component, view, R.layout.lv_item_bottom_sheet_sort);
  }
}
