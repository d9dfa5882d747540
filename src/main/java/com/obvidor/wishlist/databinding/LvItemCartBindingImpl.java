/*
 * Fills the cart item binding from one pass over its view tree. mapBindings puts the root CardView
 * in slot 0 and each id listed in sViewsWithIds in its slot, 1 to 21. The private constructor then
 * hands the slots to the superclass in field order, marks the root and schedules a first rebind.
 * No variables or observed fields exist, so executeBindings only resets the dirty flag.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class LvItemCartBindingImpl extends LvItemCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 21 listed ids take 1 to 21 and mapBindings is
        // asked for 22 entries. Adding a view means adding an entry, raising that count and
        // passing the new slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relMainHolder, 1);
        sViewsWithIds.put(R.id.txtMoveToWishList, 2);
        sViewsWithIds.put(R.id.txtRemove, 3);
        sViewsWithIds.put(R.id.relItemDetails, 4);
        sViewsWithIds.put(R.id.rlInfo, 5);
        sViewsWithIds.put(R.id.ivProduct, 6);
        sViewsWithIds.put(R.id.txtPreOrder, 7);
        sViewsWithIds.put(R.id.txtBrandName, 8);
        sViewsWithIds.put(R.id.txtProductName, 9);
        sViewsWithIds.put(R.id.linPrice, 10);
        sViewsWithIds.put(R.id.txtFinalPrice, 11);
        sViewsWithIds.put(R.id.linColorSize, 12);
        sViewsWithIds.put(R.id.txtColorSize, 13);
        sViewsWithIds.put(R.id.linQuantity, 14);
        sViewsWithIds.put(R.id.txtQtyMinus, 15);
        sViewsWithIds.put(R.id.txtQty, 16);
        sViewsWithIds.put(R.id.txtQtyPlus, 17);
        sViewsWithIds.put(R.id.linSave, 18);
        sViewsWithIds.put(R.id.txtSave, 19);
        sViewsWithIds.put(R.id.linRemove, 20);
        sViewsWithIds.put(R.id.ivDelete, 21);
    }

    /**
     * Starts with all bits set, so a pending pass is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public LvItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LvItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects. For example, ivDelete is registered
        // under 21, so bindings[21] becomes the second argument, an ImageView. Passing slot 5,
        // rlInfo, where an ImageView is expected would throw ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[21]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            );
        // The root's tag is only needed while views are being mapped. After clearing it,
        // setRootTag records this binding on the root view.
        this.cvMainHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the lock because a rebind request can come from another
                // thread. requestRebind is called after the lock is released.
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
        // No value is kept and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the superclass, there is nothing to observe, so
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
