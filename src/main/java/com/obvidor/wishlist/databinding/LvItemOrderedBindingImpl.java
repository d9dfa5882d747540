/*
 * Finds the thirteen named views of the ordered item row and hands them to the binding superclass.
 * The static table numbers each id from 1 to 13, mapBindings fills a fourteen-element array with
 * the root LinearLayout at slot 0, and the private constructor casts each slot. One dirty flag
 * records a pending rebind, and since the layout binds no variables or observed fields,
 * executeBindings only resets it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LvItemOrderedBindingImpl extends LvItemOrderedBinding {

    /**
     * This is null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from the put order. txtTitle is slot 12 and viewItemDivLine is slot
        // 13, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivProduct, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linColor, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linSize, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtBrand, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtColor, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtFinalPrice, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelColor, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtLabelSize, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPreOrder, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtQty, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSize, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewItemDivLine, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemOrderedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is 13 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LvItemOrderedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root must be a LinearLayout, because any other root type makes this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from the all-bits value set by its initializer to 1 and schedules a
        // rebind.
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
        // Any variable id is refused because none is declared, and false tells the caller the
        // value was not set.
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
