/*
 * Binds a category row that embeds a layout_common_spinner layout as a child binding. The
 * constructor collects eight views with ids, the child binding and the root LinearLayout in one
 * mapBindings pass, then registers the child as contained. Invalidating, checking for pending
 * work, setting the lifecycle owner and executing bindings are each passed on to the child, so the
 * row and its spinner rebind together. Own state is a dirty-flag word in which bit 0 is local
 * field 0 and bit 1 is set by invalidateAll.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class LvItemCategoriesBindingImpl extends LvItemCategoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 10 slots as the binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Records that the view in slot 0, the root, contains a layout_common_spinner include
        // whose binding goes in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_spinner"},
            new int[] {4},
            new int[] {com.obvidor.wishlist.R.layout.layout_common_spinner});
        // The ids take slots 1 to 3 and 5 to 9, skipping slot 4, which the included binding fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clContainer, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivArrow, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCategories, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relCategoryName, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relMainCategory, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvCategoryValues, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCategory, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.viewDivLine, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LvItemCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the superclass one observable slot, id 0, which
        // onFieldChange is limited to. Slot 4 is cast to the child binding type, not to a View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Makes this binding the child's container, so a rebind requested by the spinner is
        // handled through this binding.
        setContainedBinding(this.layoutSpinner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which sits above bit 0 for local field 0, so a full invalidation is
                // recorded without claiming a field change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the spinner too, so a full refresh also covers the included layout.
        layoutSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the child has work, even after its own flags are
        // zero.
        if (layoutSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the spinner, so lifecycle-aware values in the child follow this
        // row's owner.
        layoutSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 is accepted. For example,
        // localFieldId 0 sets bit 1L << 0 = 0x1 and returns true, while any other fieldId or a
        // localFieldId of 1 or more returns false.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the superclass the change matters, and it then requests a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // the child's pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the spinner's pending bindings now, as part of this row's pass, rather than leaving
        // them for a separate frame.
        executeBindingsOn(layoutSpinner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
