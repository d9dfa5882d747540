/*
 * Concrete binding for lv_item_related_products. It locates eight views by id, keeps the root
 * RelativeLayout privately and tracks a single dirty bit, since the layout has no variables or
 * observed fields. The constructor maps the views, tags the root and schedules a first rebind.
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it, all
 * under the instance lock.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LvItemRelatedProductsBindingImpl extends LvItemRelatedProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids take slots 1 to 8 in the array filled by mapBindings, and slot 0 is the
        // root. The constructor's casts must use the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivAddToWishList, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivRelatedProducts, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relMainHolder, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtBrandName, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtFinalPrice, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtProductName, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegularPrice, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTag, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LvItemRelatedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LvItemRelatedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is not one of the parent's fields, so it is stored here. Its layout tag is
        // cleared once mapping is done, and setRootTag records this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with the single refresh bit, then requests a
                // rebind pass.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no view values are bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
