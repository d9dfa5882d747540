/*
 * Exposes the three views of the fragment_home layout, a CardView, a TabLayout and a
 * CustomViewPager, as non-null public fields set once by the constructor. The inflate methods
 * create the tree from R.layout.fragment_home and the bind methods wrap an existing one. Each
 * returns the subclass the data binding library registers for that layout, cast to this type.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.CustomViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvTabs;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final CustomViewPager viewPagerHome;

    /**
     * Stores the views resolved by the subclass without checking them. FragmentHomeBindingImpl
     * passes 0 for _localFieldCount because nothing in the layout is observed.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvTabs, TabLayout tabs, CustomViewPager viewPagerHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTabs = cvTabs;
        this.tabs = tabs;
        this.viewPagerHome = viewPagerHome;
    }

    /**
     * Default-component inflation; when attachToRoot is false, the parent only lends layout
     * parameters and the caller attaches the root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent and attachToRoot false, so the caller must add the root view
     * before it is shown.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
