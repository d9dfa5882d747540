/*
 * Fills the ItemHomeProductCarouselBinding fields from an inflated layout and ties the included
 * layout_common_spinner binding into this binding's update cycle. The static tables describe where
 * each view and the include sit in a nine-slot array. Invalidation, pending checks, lifecycle
 * owner and binding passes are all forwarded to layoutSpinner, so the parent and the include
 * rebind together. mDirtyFlags uses two bits: 0x1 for a change reported by the include and 0x2 for
 * a full invalidation.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class ItemHomeProductCarouselBindingImpl extends ItemHomeProductCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to nine, the same as the mapBindings array. setIncludes(0, ...) says the include
        // sits under the view in slot 0, is tagged layout_common_spinner, uses
        // R.layout.layout_common_spinner, and stores its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_spinner"},
            new int[] {2},
            new int[] {com.obvidor.wishlist.R.layout.layout_common_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivProduct, 1);
        // Slot 2 is taken by the include, so the remaining ids start at 3.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linPrice, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relMainHolder, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtBrandName, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtFinalPrice, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtProductName, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegularPrice, 8);
    }

    public ItemHomeProductCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, ivProduct at 1, the included binding at 2, and the other six ids
        // at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: local field 0 is the included layoutSpinner binding, which
        // onFieldChange and the 0x1 flag bit refer to.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the include as local field 0, so changes inside it reach onFieldChange.
        setContainedBinding(this.layoutSpinner);
        this.relMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. 0x1 stays free for onFieldChange to report the
                // include.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes both layouts rebind in the same pass.
        layoutSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here too.
        if (layoutSpinner.hasPendingBindings()) {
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
        // Passes the owner on so observers inside the include follow the same lifecycle as this
        // binding.
        layoutSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field. A BR._all change on it sets 1L << 0, which is
        // 0x1, and reports the change as handled. Any other field id or local id returns false.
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
        // Runs the include's pass right after clearing this binding's flags, so one
        // pending-bindings pass updates both layouts.
        executeBindingsOn(layoutSpinner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
