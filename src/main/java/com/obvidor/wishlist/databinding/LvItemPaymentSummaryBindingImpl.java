/*
 * Maps the twelve named views of the payment summary row onto the binding. The static table gives
 * each id a slot from 1 to 12, mapBindings fills a thirteen-element array with the root
 * LinearLayout at slot 0, and the private constructor passes each cast slot to the superclass. A
 * dirty flag marks a pending rebind, and with no variables or observed fields the binding pass
 * only clears it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LvItemPaymentSummaryBindingImpl extends LvItemPaymentSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The put order sets the slot numbers. For example, relPayment is slot 2, which is read
        // back as bindings[2] and cast to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivPayment, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relPayment, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPaymentId, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPaymentIdVal, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPaymentMode, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPaymentStatus, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPaymentStatusVal, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRefId, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRefIdVal, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTrackId, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTrackIdVal, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewPayment, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is 12 ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LvItemPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the layout root, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the rebind cycle: the flag becomes 1 and a binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the object's lock so that hasPendingBindings and
                // executeBindings, synchronized on the same object, see the update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, for example 1 right after
            // construction.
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
        // Returns false for any field change because no observables were registered.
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
