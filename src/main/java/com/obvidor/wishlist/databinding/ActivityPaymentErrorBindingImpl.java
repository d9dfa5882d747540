/*
 * Wires the payment-error layout, whose root holds an included empty-state layout with its own
 * binding and a toolbar view that is wrapped separately. The constructor maps three slots and
 * registers the empty-state binding as a child. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on that child. The toolbar binding takes
 * part in none of those calls.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class ActivityPaymentErrorBindingImpl extends ActivityPaymentErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the root view holds the include; mapping puts a LayoutEmptyBinding built
        // from layout_empty into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {com.obvidor.wishlist.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.layoutToolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the included binding, and slot 2 the toolbar view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot holds a plain view, so it is wrapped with LayoutToolbarBinding.bind,
        // and it stays null if mapping did not fill that slot.
        super(bindingComponent, root, 1
            , (com.obvidor.wishlist.databinding.LayoutEmptyBinding) bindings[1]
            , (bindings[2] != null) ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is used by local field 0 in onFieldChange, so the marker for a full rebind
                // sits at bit 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending while the child has unapplied changes, even if this binding's own
        // flags are zero.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is accepted, and only for a change to all of its properties; for
        // example, localFieldId 0 sets flags |= 0x1.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
