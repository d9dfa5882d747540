/*
 * Fills in the wish-list fragment binding. A static table maps eight id-carrying views to slots 1
 * to 8, and mapBindings fills a nine-entry array from the root. The private constructor casts each
 * slot into a superclass field and keeps the root LinearLayout from slot 0 privately. No variables
 * or observed fields exist, so only the dirty flag changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWishListBindingImpl extends FragmentWishListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in field order, so for example rvWishList lands in bindings[3] and
        // txtWishListEmptyDetail in bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linDivItems, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linNoItems, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvWishList, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.skeletonLayout, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNoItem, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShopNow, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWishListEmptyDetail, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root's slot 0 plus eight mapped slots; it must stay one past the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow both the slot table and the superclass parameters; a mismatch
        // throws ClassCastException or fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so the first rebind pass runs and clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
