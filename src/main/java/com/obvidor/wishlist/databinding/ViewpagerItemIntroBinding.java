/*
 * Gives typed access to the viewpager_item_intro layout's VideoView and ImageView. Each static
 * inflate and bind method works through ViewDataBinding with that layout id. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to deprecated versions that
 * take it as an Object, casting the result to this type.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewpagerItemIntroBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final android.widget.VideoView videoView;
    @NonNull
    public final android.widget.ImageView imgIntro;

    /**
     * The image comes before the video in the parameter list, the reverse of the field order; both
     * are stored by name.
     */
    protected ViewpagerItemIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIntro
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.imgIntro = imgIntro;
    }
    
    public static ViewpagerItemIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewpagerItemIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching only if attachToRoot is set, and returns the binding for
        // the new root view.
        return (ViewpagerItemIntroBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.viewpager_item_intro, root, attachToRoot, bindingComponent);
    }
    public static ViewpagerItemIntroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewpagerItemIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless variant: the view comes back detached.
        return (ViewpagerItemIntroBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.viewpager_item_intro, null, false, bindingComponent);
    }
    public static ViewpagerItemIntroBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewpagerItemIntroBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from viewpager_item_intro.
        return (ViewpagerItemIntroBinding)bind(bindingComponent, view, com.obvidor.wishlist.R.layout.viewpager_item_intro);
    }
}
