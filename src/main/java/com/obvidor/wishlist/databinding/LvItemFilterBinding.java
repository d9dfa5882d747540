/*
 * Exposes the four views of the lv_item_filter row as typed fields, among them the FlowLayout
 * linAttribute into which callers place attribute views. The inflate overloads create the view
 * tree with its binding, and the bind overloads attach a binding to a root inflated elsewhere.
 * Each overload without a component argument uses DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class LvItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout linAttribute;

  @NonNull
  public final LinearLayout linDivLine;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView txtAttributeName;

  /**
   * A subclass passes the views found in the tree; the final fields are set once here and never
   * reassigned.
   */
  protected LvItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout linAttribute, LinearLayout linDivLine, RelativeLayout relMain,
      TextView txtAttributeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAttribute = linAttribute;
    this.linDivLine = linDivLine;
    this.relMain = relMain;
    this.txtAttributeName = txtAttributeName;
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lv_item_filter with root as parent and returns its
    // binding.
    return ViewDataBinding.<LvItemFilterBinding>inflateInternal(inflater, R.layout.lv_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so the caller must attach it.
    return ViewDataBinding.<LvItemFilterBinding>inflateInternal(inflater, R.layout.lv_item_filter, null, false, component);
  }

  @NonNull
  public static LvItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of lv_item_filter, since the binding is chosen by that layout
    // id.
    return (LvItemFilterBinding)bind(component, view, R.layout.lv_item_filter);
  }
}
