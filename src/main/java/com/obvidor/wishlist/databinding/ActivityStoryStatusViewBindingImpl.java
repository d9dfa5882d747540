/*
 * Concrete binding for the story viewer screen. mapBindings fills an eleven-slot array from the id
 * table. The constructor forwards slots 1 to 10 to the base class, wrapping slot 3, the included
 * layout's root, in its own binding, and keeps the root from slot 0. The binding methods only
 * track one dirty flag because nothing is bound to data.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStoryStatusViewBindingImpl extends ActivityStoryStatusViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 10 follow alphabetical id order and match the argument positions in the
        // super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseProductsView, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseStory, 2);
        // Slot 3 is the root of the included story viewer layout; the constructor binds it with
        // LayoutStoryViewerBinding.bind only when the slot is non-null and otherwise passes null.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutStoryViewer, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linProgressBar, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relBanner, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvProductListing, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.svStoryProducts, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtEmptyDataTitle, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShopTheLook, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewTransparent, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoryStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStoryStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count; slot 7 is cast to SimpleViewAnimator and slot 10 to a
        // plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (bindings[3] != null) ? com.obvidor.wishlist.databinding.LayoutStoryViewerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obvidor.wishlist.helper.SimpleViewAnimator) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared so that setRootTag can attach this
        // binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings reports true while it is set.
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
        // The layout declares no variables, so every id is refused.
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
