/*
 * Declares typed references for the activity_country_list layout: a country RecyclerView, a
 * scrollable index column with its LinearLayout, a TextView for the selected index, a plain
 * Toolbar with a header TextView, and a divider. Unlike the other layouts here, the toolbar is
 * held directly as a Toolbar and not as an included binding. Every inflate overload resolves to
 * inflateInternal with R.layout.activity_country_list, and bind casts the result of the
 * framework's lookup. The overloads without a component use DataBindingUtil's default component.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class ActivityCountryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linCountryIndex;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final ScrollView scrollIndex;

  @NonNull
  public final TextView selectedIndex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final View viewDivLine;

  /**
   * The parameters come in alphabetical order, not layout order, so a subclass must pass each view
   * in this order.
   */
  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linCountryIndex, RecyclerView rvCountry, ScrollView scrollIndex,
      TextView selectedIndex, Toolbar toolbar, TextView txtToolbarHeader, View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linCountryIndex = linCountryIndex;
    this.rvCountry = rvCountry;
    this.scrollIndex = scrollIndex;
    this.selectedIndex = selectedIndex;
    this.toolbar = toolbar;
    this.txtToolbarHeader = txtToolbarHeader;
    this.viewDivLine = viewDivLine;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_country_list layout id so that the framework creates the binding class
    // registered for that layout.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}
