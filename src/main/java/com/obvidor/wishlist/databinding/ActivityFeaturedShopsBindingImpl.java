/*
 * Concrete binding for the featured-shops layout: the constructor collects the seven id-mapped
 * views into an array, hands them to the parent in a fixed order and schedules one binding pass. A
 * dirty-flag word, guarded by the instance lock, records whether that pass is still pending. The
 * layout declares no variables or observed fields, so executeBindings only clears the flag.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeaturedShopsBindingImpl extends ActivityFeaturedShopsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the cast order in the private constructor: 1 is the no-items
        // panel through to 7 for the toolbar.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linNoItems, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linShopIndex, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relSearch, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvAllShops, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.scrollIndex, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.toolbar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeaturedShopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFeaturedShopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Toolbar here is a plain widget, so it is cast directly rather than wrapped in a
        // nested binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, while setRootTag below stores this binding on the
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the binding stale; requestRebind then schedules
                // executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id because the layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
