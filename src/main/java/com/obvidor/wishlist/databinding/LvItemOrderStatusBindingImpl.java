/*
 * Builds the concrete order status binding. A static id table gives each of nine views a slot, the
 * public constructor maps the inflated tree into a ten-element array, and the private one casts
 * the slots into the superclass fields. A single dirty flag drives the rebind cycle, and because
 * the layout declares no variables or observed fields, each rebind pass only clears that flag.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LvItemOrderStatusBindingImpl extends LvItemOrderStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow this put order, and the private constructor reads them by the same
        // numbers. Adding a view therefore means adding a put, raising the array size and
        // extending the cast list together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivConfirmation, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linConfirmationDetail, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.stepFour, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.stepOne, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.stepThree, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.stepTwo, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtStepFour, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtitle, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root LinearLayout at index 0 plus the nine ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LvItemOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false for every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after the superclass constructor and set all 64 bits; this
        // call narrows the flag to 1 and schedules a rebind.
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
