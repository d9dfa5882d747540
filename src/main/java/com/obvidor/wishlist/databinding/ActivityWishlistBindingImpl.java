/*
 * Wires the wishlist layout to its binding and manages one child binding for the included
 * drawer_cart_list layout. mapBindings fills 17 slots, using sIncludes to bind the include into
 * slot 1 and sViewsWithIds for the named views. The constructor casts the slots and registers the
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then each act on
 * this binding first and on the child second.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class ActivityWishlistBindingImpl extends ActivityWishlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 equals the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 4, the navigation view, contains one include of
        // drawer_cart_list whose binding goes to slot 1.
        sIncludes.setIncludes(4, 
            new String[] {"drawer_cart_list"},
            new int[] {1},
            new int[] {com.obvidor.wishlist.R.layout.drawer_cart_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root DrawerLayout and slots 1 and 4 come from the include table. Named ids
        // therefore start at 2 and skip 4.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linDivItems, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linNoItems, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.reItems, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relCart, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvWishList, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.skeletonLayout, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.toolbar, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCartBadgeCount, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtItems, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNoItem, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShopNow, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtToolbarHeader, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWishListEmptyDetail, 16);
    }

    public ActivityWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obvidor.wishlist.databinding.DrawerCartListBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Makes this binding the child's container, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.drawerCartListHeader);
        this.navigationCartView.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the one field bit, which keeps a full invalidation
                // distinct from a change in field 0 (0x1).
                mDirtyFlags = 0x2L;
        }
        drawerCartListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unexecuted bindings also counts as pending, even when this binding's own
        // flags are 0.
        if (drawerCartListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawerCartListHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) for field 0 set a bit: localFieldId 0 gives 1L
        // << 0 = 0x1. Any other field id or local id returns false and leaves the flags unchanged.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child's pending bindings execute within this
        // same pass.
        executeBindingsOn(drawerCartListHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
