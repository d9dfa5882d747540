/*
 * Gives typed, non-null access to the views of the fragment_designers layout through public final
 * fields. A subclass such as FragmentDesignersBindingImpl finds each view in the inflated tree and
 * passes them to the protected constructor, which stores them. The static inflate methods build
 * the tree from R.layout.fragment_designers through ViewDataBinding.inflateInternal. The bind
 * methods wrap a tree that already exists. Every one of them returns the abstract type, so callers
 * work with the fields declared here.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.obvidor.wishlist.R;

public abstract class FragmentDesignersBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnShopYourFavourites;
    @NonNull
    public final ConstraintLayout clCategory;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivCloseSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout linBrandIndex;
    @NonNull
    public final LinearLayout linDummyView;
    @NonNull
    public final LinearLayout linNoItems;
    @NonNull
    public final LinearLayout linShopYourFavourites;
    @NonNull
    public final RelativeLayout relSearch;
    @NonNull
    public final RelativeLayout relSearchBox;
    @NonNull
    public final RecyclerView rvAllDesigner;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final ScrollView scrollIndex;
    @NonNull
    public final View searchDummyView;
    @NonNull
    public final SkeletonLayout skeletonLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView txtAddressEmptyDetail;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtNoAddress;
    @NonNull
    public final TextView txtNoAddressSubtitle;

    protected FragmentDesignersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnShopYourFavourites, ConstraintLayout clCategory
            , EditText edtSearch, ImageView ivCloseSearch, ImageView ivSearch
            , LinearLayout linBrandIndex, LinearLayout linDummyView, LinearLayout linNoItems, LinearLayout linShopYourFavourites
            , RelativeLayout relSearch, RelativeLayout relSearchBox, RecyclerView rvAllDesigner, RecyclerView rvCategory
            , ScrollView scrollIndex, View searchDummyView, SkeletonLayout skeletonLayout, SwipeRefreshLayout swipeRefreshLayout
            , TextView txtAddressEmptyDetail, TextView txtCancel, TextView txtNoAddress, TextView txtNoAddressSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.rvAllDesigner = rvAllDesigner;
        this.rvCategory = rvCategory;
        this.scrollIndex = scrollIndex;
        this.searchDummyView = searchDummyView;
        this.skeletonLayout = skeletonLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtAddressEmptyDetail = txtAddressEmptyDetail;
        this.txtCancel = txtCancel;
        this.txtNoAddress = txtNoAddress;
        this.txtNoAddressSubtitle = txtNoAddressSubtitle;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters and the caller adds the returned root itself, as a fragment's onCreateView
     * normally does.
     */
    @NonNull
    public static FragmentDesignersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form: inflateInternal returns the binding registered for
     * R.layout.fragment_designers, which the cast narrows to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentDesignersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDesignersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_designers, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the view is
     * added to one.
     */
    @NonNull
    public static FragmentDesignersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so nothing is attached and no parent layout parameters are used.
     */
    @NonNull
    @Deprecated
    public static FragmentDesignersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDesignersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_designers, null, false, component);
    }

    /**
     * Wraps a tree already inflated from fragment_designers, using the default component.
     */
    public static FragmentDesignersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDesignersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDesignersBinding) bind(component, view, R.layout.fragment_designers);
    }
}
