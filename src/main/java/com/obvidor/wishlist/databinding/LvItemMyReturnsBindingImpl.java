/*
 * Binds lv_item_my_returns by walking the inflated tree once into an eight-slot array and casting
 * each slot to the matching base class field. The root ConstraintLayout arrives from slot 0 but is
 * passed third to match the base constructor. After that, the root is untagged, tagged with this
 * binding and invalidated. No variables exist, so a binding pass only clears the dirty flag.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LvItemMyReturnsBindingImpl extends LvItemMyReturnsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7. For example, txtStatus is at 7, the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivImage, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linBlackView, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDate, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtOrderNumber, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPrice, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtQuantity, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtStatus, 7);
    }

    public LvItemMyReturnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root + seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LvItemMyReturnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are not in argument order: bindings[0] goes third because rootLayout is the
        // base constructor's third view parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tag mapBindings read is removed before the binding tag is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the pass rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that guards every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false: the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
