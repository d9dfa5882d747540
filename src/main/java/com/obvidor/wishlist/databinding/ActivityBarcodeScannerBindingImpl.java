/*
 * Builds the barcode scanner binding from an inflated tree. The public constructor walks the tree
 * once to fill a fourteen-slot array. The private constructor casts slots 1 to 13 into the
 * parent's fields and keeps slot 0 as the root layout, then construction ends by tagging the root
 * and requesting a rebind. The layout declares no variables and no observed fields, so the dirty
 * flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot it is read from below; slot 0 is left for the root, so
        // the thirteen ids take slots 1 to 13.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.contentFrame, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.dummyFrame, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtBarcode, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCamera, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgFlash, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgKeyboard, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivBarcode, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relBottom, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rltBardCode, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.toolbar, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCamera, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtKeyBoard, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtScanProductNote, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBarcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the parent fields are set, so the scheduled rebind sees a fully built
        // binding.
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
                // True from construction until the scheduled rebind runs, and again after any
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variable, so every id returns false.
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
