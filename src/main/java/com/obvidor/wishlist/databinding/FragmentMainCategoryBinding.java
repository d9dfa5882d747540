/*
 * Exposes the views of fragment_main_category as non-null public fields. One of them,
 * layoutSearch, is a nested LayoutCommonSearchBinding for an included layout rather than a single
 * view. The constructor only stores what a subclass resolved. The static methods inflate
 * R.layout.fragment_main_category or bind an existing tree, casting the result to this type.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.wishlist.R;

public abstract class FragmentMainCategoryBinding extends ViewDataBinding {

    /**
     * Gives access to the included layout's own views through that binding's fields.
     */
    @NonNull
    public final LayoutCommonSearchBinding layoutSearch;
    @NonNull
    public final ProgressBar progressAssociateRvProduct;
    @NonNull
    public final RecyclerView rcyListing;
    @NonNull
    public final RelativeLayout relListingHolder;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores each argument unchanged. layoutSearch arrives as a binding object, not a View, so the
     * subclass has to create it for the include before calling this.
     */
    protected FragmentMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonSearchBinding layoutSearch, ProgressBar progressAssociateRvProduct, RecyclerView rcyListing, RelativeLayout relListingHolder, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearch = layoutSearch;
        this.progressAssociateRvProduct = progressAssociateRvProduct;
        this.rcyListing = rcyListing;
        this.relListingHolder = relListingHolder;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with the default component; the parent supplies layout parameters and receives the
     * root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMainCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_category, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the root stays detached and the caller attaches it.
     */
    @NonNull
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMainCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_category, null, false, component);
    }

    /**
     * Binds a view previously inflated from fragment_main_category, using the default component.
     */
    public static FragmentMainCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainCategoryBinding) bind(component, view, R.layout.fragment_main_category);
    }
}
