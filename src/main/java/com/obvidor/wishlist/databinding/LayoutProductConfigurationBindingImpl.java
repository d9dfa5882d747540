/*
 * Implements LayoutProductConfigurationBinding for a layout with sixteen mapped views and no
 * variables. A single mapBindings walk returns a seventeen-slot array. The private constructor
 * casts slots 1 to 16 into the superclass fields in table order and keeps slot 0 as the private
 * root. invalidateAll sets one dirty bit and requests a rebind. executeBindings only clears it,
 * and hasPendingBindings tests whether it is non-zero.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutProductConfigurationBindingImpl extends LayoutProductConfigurationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 16 in the same order as the superclass constructor parameters. For
        // example, slots 6 and 7 must be the RecyclerViews and 8 to 16 the TextViews, or the casts
        // below fail.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseProductsDetails, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivAddToCart, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivArrow, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCart, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linAddToBag, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvAttribute1, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvAttribute2, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAddToBag, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAttribute1, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAttribute2, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNotifyMe, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtProductBrand, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtProductPrice, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtProductRegularPrice, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtProductTitle, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTick, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 mapped IDs plus the root at slot 0 give 17. Adding an ID to the table without raising
        // this count would leave the new view without a slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutProductConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. The casts are positional, so each slot must hold the view type its
        // parameter expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root so a
        // later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is assigned. It replaces the all-ones start with 0x1 and queues
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with the read in hasPendingBindings and the
                // clear in executeBindings.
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the rebind. hasPendingBindings then
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
