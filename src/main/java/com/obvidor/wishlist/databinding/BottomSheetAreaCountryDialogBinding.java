/*
 * Gives typed access to a country-list bottom sheet, with two RecyclerViews and a title TextView
 * held as public final fields. The static inflate overloads create the layout, and bind wraps a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component; the others take one explicitly.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class BottomSheetAreaCountryDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvCountrySkeleton;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called by the implementing subclass with views it has already cast from the layout; the fields
   * never change after this.
   */
  protected BottomSheetAreaCountryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountry, RecyclerView rvCountrySkeleton, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.rvCountrySkeleton = rvCountrySkeleton;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetAreaCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAreaCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAreaCountryDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_area_country_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static BottomSheetAreaCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAreaCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAreaCountryDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_area_country_dialog, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes view came from this layout; a binding of another
   * class makes it throw.
   */
  public static BottomSheetAreaCountryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAreaCountryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetAreaCountryDialogBinding)bind(component, view, R.layout.bottom_sheet_area_country_dialog);
  }
}
