/*
 * Fills in the sort-and-filter sheet binding. A static table assigns the seven id-carrying views
 * slots 1 to 7, and mapBindings fills an eight-slot array starting from the root. The private
 * constructor casts each slot into a superclass field and keeps the root LinearLayout from slot 0.
 * No variables or observed fields exist, so the only state is a dirty flag: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetSortFilterDialogBindingImpl extends BottomSheetSortFilterDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array indexes: for example, btnApply lands in bindings[1] and
        // viewDivLineSort in bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnApply, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clFilter, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clSort, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseProductsView, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvFilter, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvSort, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewDivLineSort, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetSortFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root's slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSortFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow both the slot table and the superclass parameter order; the divider is
        // taken as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root view before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which here only clears the pending state, because
        // executeBindings writes nothing to views.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so any reported change is ignored.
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
