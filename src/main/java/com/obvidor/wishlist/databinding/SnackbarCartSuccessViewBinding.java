/*
 * Gives typed access to the cart-success snackbar layout: a ConstraintLayout holder, a bag
 * ImageView and three TextViews. Inflating or binding goes through ViewDataBinding with the
 * snackbar_cart_success_view layout id. The overloads without a component supply DataBindingUtil's
 * default one and forward to deprecated twins that take the component as an Object.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SnackbarCartSuccessViewBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linAlertHolder;
    @NonNull
    public final android.widget.ImageView ivBag;
    @NonNull
    public final android.widget.TextView txtAlertTitle;
    @NonNull
    public final android.widget.TextView txtPriceAlert;
    @NonNull
    public final android.widget.TextView txtQty;

    /**
     * Parameters arrive in a different order from the field declarations, with ivBag first and
     * linAlertHolder second; each is stored by name, so callers must keep this parameter order.
     */
    protected SnackbarCartSuccessViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBag
        , androidx.constraintlayout.widget.ConstraintLayout linAlertHolder
        , android.widget.TextView txtAlertTitle
        , android.widget.TextView txtPriceAlert
        , android.widget.TextView txtQty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBag = ivBag;
        this.linAlertHolder = linAlertHolder;
        this.txtAlertTitle = txtAlertTitle;
        this.txtPriceAlert = txtPriceAlert;
        this.txtQty = txtQty;
    }
    
    public static SnackbarCartSuccessViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call, so a component set later through
        // DataBindingUtil applies to later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnackbarCartSuccessViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SnackbarCartSuccessViewBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.snackbar_cart_success_view, root, attachToRoot, bindingComponent);
    }
    public static SnackbarCartSuccessViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnackbarCartSuccessViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the snackbar view is returned detached and without parent
        // layout params.
        return (SnackbarCartSuccessViewBinding)ViewDataBinding.inflateInternal(inflater, com.obvidor.wishlist.R.layout.snackbar_cart_success_view, null, false, bindingComponent);
    }
    public static SnackbarCartSuccessViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnackbarCartSuccessViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view passed in should be the root of a snackbar_cart_success_view inflation; the
        // result is cast to this type.
        return (SnackbarCartSuccessViewBinding)bind(bindingComponent, view, com.obvidor.wishlist.R.layout.snackbar_cart_success_view);
    }
}
