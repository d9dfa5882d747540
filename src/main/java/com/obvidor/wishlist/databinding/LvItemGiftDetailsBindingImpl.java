/*
 * Binds the gift details list item by finding sixteen views by id (layouts, text views and one
 * plain View) and passing them to the parent binding in a fixed order. The root LinearLayout sits
 * at slot 0 of the mapped array and is kept privately. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings only clears it, because the layout has no variables or
 * expressions. hasPendingBindings therefore reports true only between an invalidation and the next
 * pass.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LvItemGiftDetailsBindingImpl extends LvItemGiftDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 16 must match the order of the casts below. For example, slot 6 is
        // cast to RelativeLayout and slot 16 to a plain View, so reordering only one side would
        // throw a ClassCastException or hand a view to the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linHiddenInvoice, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linMessage, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linNameNumber, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linPackageSticker, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relGiftMainHolder, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rltGiftDetails, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtGiftDetails, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtHiddenInvoice, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtHiddenInvoiceVal, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtMessage, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtMessageVal, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtName, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtNumber, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPackageSticker, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPackageStickerVal, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewGift, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemGiftDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LvItemGiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping removes the layout marker that mapBindings read to
        // find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can return
        // it.
        setRootTag(root);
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
        // Returns false for every id, because there are no variables to set.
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
