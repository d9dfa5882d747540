/*
 * Binds the return-reason alert layout. Eighteen views are found by id, placed in numbered slots
 * and handed to the superclass as typed fields, and the root LinearLayout takes slot 0. No
 * variables or observable fields exist, so rebinding only moves a dirty flag: the constructor sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertSelectReturnReasonBindingImpl extends AlertSelectReturnReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so slots run
     * 1 to 18 and the array needs 19 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtComment, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCloseAlert, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivDecrement, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivIncrement, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rbReason1, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rbReason2, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rbReason3, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rbReason4, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rbReason5, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rbReason6, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relDecrement, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relIncrement, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relMainHolder, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rgReasons, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtQuantity, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtQuantityLabel, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtReturnTitle, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubmit, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertSelectReturnReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills that 19-entry array from the view tree under root; no included layouts
        // are declared, hence sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AlertSelectReturnReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the field types in the same order as sViewsWithIds, for example slot 1
        // to EditText; a view of another type throws ClassCastException. The 0 is the number of
        // observed fields, here none.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging root with this binding lets the binding be looked up from the view later.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind. This replaces the all-ones
        // initializer, which only runs after the superclass constructor returns.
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
        // Read under the same lock as the writers: a flag of 1 after construction gives true, and
        // 0 after executeBindings gives false.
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
