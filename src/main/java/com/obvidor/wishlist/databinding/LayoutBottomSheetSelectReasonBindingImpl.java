/*
 * Connects the inflated reason-selection bottom sheet to its typed binding fields, with no bound
 * expressions. The static table gives each view ID a slot in the array that mapBindings fills from
 * the root. The private constructor casts those slots into the superclass fields and wraps six of
 * them in LayoutReasonRadioButtonBinding. Rebinding is tracked by one dirty flag: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings only clears it,
 * because this layout declares no variables.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBottomSheetSelectReasonBindingImpl extends LayoutBottomSheetSelectReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so IDs start at 1. The 14 entries here
        // plus the root give the 15 slots passed to mapBindings below. Renumbering an entry
        // without changing the matching cast in the private constructor would hand the wrong view
        // to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtComment, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgCloseProductsView, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivDecrement, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivIncrement, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linDecrement, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linIncrement, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.radioBtnChangedMind, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.radioBtnDamagedGoods, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.radioBtnNotAsDescribed, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.radioBtnOtherReason, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.radioBtnWrongColor, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.radioBtnWrongSize, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtQuantity, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubmit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomSheetSelectReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array indexed by the table
        // above. Passing that array to the private constructor lets the superclass fields and
        // mboundView0 come from that single traversal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetSelectReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Slots 7 to 12 are wrapped with LayoutReasonRadioButtonBinding.bind only when the slot is
        // non-null, so a view absent from the layout leaves that field null instead of failing in
        // bind.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (bindings[7] != null) ? com.obvidor.wishlist.databinding.LayoutReasonRadioButtonBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? com.obvidor.wishlist.databinding.LayoutReasonRadioButtonBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? com.obvidor.wishlist.databinding.LayoutReasonRadioButtonBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[10] != null) ? com.obvidor.wishlist.databinding.LayoutReasonRadioButtonBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[11] != null) ? com.obvidor.wishlist.databinding.LayoutReasonRadioButtonBinding.bind((android.view.View) bindings[11]) : null
            , (bindings[12] != null) ? com.obvidor.wishlist.databinding.LayoutReasonRadioButtonBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the root's tag removes the layout marker that the tree walk relied on.
        // setRootTag then stores this binding on the root, so a later bind on the same view can
        // find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the read in hasPendingBindings and the clear in
        // executeBindings.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind. After this,
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
