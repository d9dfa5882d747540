/*
 * Fills the home screen's binding fields. A static table assigns each of the 16 named views a slot
 * from 1 to 16, and mapBindings walks the view tree once into a 17-slot array. The private
 * constructor casts each slot to its widget type in the parent constructor's parameter order and
 * keeps the DrawerLayout root from slot 0. With no variables or observed fields, the rebind cycle
 * is only a dirty flag set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, all under this object's lock.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor. Swapping two
        // entries would hand a view to the wrong field or throw ClassCastException at the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.bottomNavigation, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCart, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivHelp, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivHelpAccount, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivScanBarcode, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivSearch, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivStarIcon, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivToolbarHeader, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relToolbarAccount, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relToolbarHeader, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relWishList, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.toolbar, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtBadgeCount, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtStarCount, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtToolbarHeader, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWishListBadgeCount, 16);
    }
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 named slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The layout's root element must be a DrawerLayout or this cast throws.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll leaves bit
            // 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id because the layout declares none, so callers get false rather
        // than an exception.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
