/*
 * Gives typed access to the nav_header_drawer layout's close image and multi-level category list,
 * and creates or attaches bindings for that layout. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin calls into ViewDataBinding with the nav_header_drawer layout id and casts the result to
 * this type.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderDrawerBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.multilevelview.MultiLevelRecyclerView rvCategoryList;

    /**
     * The local field count goes straight to ViewDataBinding; NavHeaderDrawerBindingImpl passes 0
     * because it observes no fields.
     */
    protected NavHeaderDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.multilevelview.MultiLevelRecyclerView rvCategoryList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvCategoryList = rvCategoryList;
    }
    
    public static NavHeaderDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read on every call rather than cached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavHeaderDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it according to attachToRoot,
        // and returns its binding, which is cast here.
        return (NavHeaderDrawerBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.nav_header_drawer, root, attachToRoot, bindingComponent);
    }
    public static NavHeaderDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavHeaderDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout gets no parent layout params and stays detached.
        return (NavHeaderDrawerBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.nav_header_drawer, null, false, bindingComponent);
    }
    public static NavHeaderDrawerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavHeaderDrawerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which should come from nav_header_drawer, to this type.
        return (NavHeaderDrawerBinding)bind(bindingComponent, view, com.obvidor.wishlist.R.layout.nav_header_drawer);
    }
}
