/*
 * Gives typed access to the viewpager_home_banner layout's single banner ImageView. The static
 * inflate and bind methods create or adopt that layout through ViewDataBinding. The ones without a
 * component look up DataBindingUtil's default component and forward to deprecated overloads, which
 * accept it as an Object and cast the result to this type.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewpagerHomeBannerBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView ivHomeBanners;

    /**
     * Only the banner image is exposed; the root stays with ViewDataBinding and the subclass.
     */
    protected ViewpagerHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHomeBanners
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeBanners = ivHomeBanners;
    }
    
    public static ViewpagerHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read on every call rather than cached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewpagerHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewpagerHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.viewpager_home_banner, root, attachToRoot, bindingComponent);
    }
    public static ViewpagerHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewpagerHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (ViewpagerHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.viewpager_home_banner, null, false, bindingComponent);
    }
    public static ViewpagerHomeBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewpagerHomeBannerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Adopts a view already inflated from viewpager_home_banner instead of inflating a new
        // one.
        return (ViewpagerHomeBannerBinding)bind(bindingComponent, view, com.obvidor.wishlist.R.layout.viewpager_home_banner);
    }
}
