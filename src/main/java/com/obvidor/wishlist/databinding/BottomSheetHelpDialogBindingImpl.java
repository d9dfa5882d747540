/*
 * Wraps the help bottom sheet's layout and hands its eleven id-carrying views to the superclass as
 * typed references, with the root LinearLayout kept privately. The static table gives each view id
 * a slot in the array that mapBindings fills. The private constructor then casts those slots in a
 * fixed order that must match the superclass constructor's parameters. The layout declares no
 * variables and no observed fields, so setVariable and onFieldChange always return false. The
 * dirty flag only records whether the first rebind has run.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetHelpDialogBindingImpl extends BottomSheetHelpDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and the ids take slots 1 to 11, so the array built by
        // mapBindings needs 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clCall, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clEmailUs, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clFAQ, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clWhatsapp, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseProductsView, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCall, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtEmailUs, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtFAQ, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtitle, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtWhatsapp, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetHelpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length: the root in slot 0 plus the eleven mapped slots. It
        // must stay at least one past the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetHelpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed. Each cast reads the slot
        // given in sViewsWithIds, so changing the table without this list hands the wrong view to
        // a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the inflated layout left on the root view; setRootTag then stores
        // this binding against that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass of pending bindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it means "rebind everything", since there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the flags, which makes hasPendingBindings
        // return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
