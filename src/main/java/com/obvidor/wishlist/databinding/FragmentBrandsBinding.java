/*
 * Exposes the brands screen's layout as a binding object whose 20 public final fields give typed
 * access to its views; each field is set once by the constructor and never reassigned. Instances
 * come from the static inflate methods, which inflate R.layout.fragment_brands, or from bind,
 * which wraps a view already inflated from that layout. Overloads without a component fetch the
 * default one from DataBindingUtil and delegate to the deprecated forms, which do the work. A
 * subclass locates the views and passes them in parameter order.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public abstract class FragmentBrandsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnShopYourFavourites;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCategory;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivCloseSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout linBrandIndex;
    @NonNull
    public final android.widget.LinearLayout linDummyView;
    @NonNull
    public final android.widget.LinearLayout linNoItems;
    @NonNull
    public final android.widget.LinearLayout linShopYourFavourites;
    @NonNull
    public final android.widget.RelativeLayout relSearch;
    @NonNull
    public final android.widget.RelativeLayout relSearchBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAllBrands;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    @NonNull
    public final android.widget.ScrollView scrollIndex;
    @NonNull
    public final android.view.View searchDummyView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView txtAddressEmptyDetail;
    @NonNull
    public final android.widget.TextView txtCancel;
    @NonNull
    public final android.widget.TextView txtNoAddress;
    @NonNull
    public final android.widget.TextView txtNoAddressSubtitle;

  /**
   * Argument order is the contract with the subclass, since two swapped parameters of the same
   * type would compile but bind the wrong views; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnShopYourFavourites
      , androidx.constraintlayout.widget.ConstraintLayout clCategory
      , android.widget.EditText edtSearch
      , android.widget.ImageView ivCloseSearch
      , android.widget.ImageView ivSearch
      , android.widget.LinearLayout linBrandIndex
      , android.widget.LinearLayout linDummyView
      , android.widget.LinearLayout linNoItems
      , android.widget.LinearLayout linShopYourFavourites
      , android.widget.RelativeLayout relSearch
      , android.widget.RelativeLayout relSearchBox
      , androidx.recyclerview.widget.RecyclerView rvAllBrands
      , androidx.recyclerview.widget.RecyclerView rvCategory
      , android.widget.ScrollView scrollIndex
      , android.view.View searchDummyView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
      , android.widget.TextView txtAddressEmptyDetail
      , android.widget.TextView txtCancel
      , android.widget.TextView txtNoAddress
      , android.widget.TextView txtNoAddressSubtitle
  ) {
    // Java requires super to run before any final field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its argument unchanged; no null check is made here.
    this.btnShopYourFavourites = btnShopYourFavourites;
    this.clCategory = clCategory;
    this.edtSearch = edtSearch;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearch = ivSearch;
    this.linBrandIndex = linBrandIndex;
    this.linDummyView = linDummyView;
    this.linNoItems = linNoItems;
    this.linShopYourFavourites = linShopYourFavourites;
    this.relSearch = relSearch;
    this.relSearchBox = relSearchBox;
    this.rvAllBrands = rvAllBrands;
    this.rvCategory = rvCategory;
    this.scrollIndex = scrollIndex;
    this.searchDummyView = searchDummyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAddressEmptyDetail = txtAddressEmptyDetail;
    this.txtCancel = txtCancel;
    this.txtNoAddress = txtNoAddress;
    this.txtNoAddressSubtitle = txtNoAddressSubtitle;
  }
  /**
   * Inflates with the default component under an optional parent; attachToRoot decides whether the
   * inflated tree is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_brands decides which binding inflateInternal builds, and the type
    // argument fixes the returned type.
    return androidx.databinding.ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so layout params on the layout's root element are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mirror LayoutInflater.inflate with no parent.
    return androidx.databinding.ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, null, false, component);
  }
  /**
   * For a view already inflated from fragment_brands, returns a binding over it using the default
   * component.
   */
  public static FragmentBrandsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the fragment_brands layout id; the cast holds because that id is
    // fixed here.
    return (FragmentBrandsBinding)bind(component, view, R.layout.fragment_brands);
  }
}
