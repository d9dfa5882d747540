/*
 * Concrete binding for activity_seach that walks the tree once into a sixteen-slot array. Slot 0
 * is the root LinearLayout, slot 4 holds the included layout_empty binding, and slots 1 to 3 and 5
 * to 15 are views found by id. A long of dirty bits under the instance lock tracks pending work.
 * invalidateAll marks a full rebind and schedules a pass, and executeBindings clears the bits and
 * runs the included binding's pending work. Pending state and the lifecycle owner are shared with
 * layoutEmpty.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class ActivitySeachBindingImpl extends ActivitySeachBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 must equal the slot count given to mapBindings. The include lives in the view in slot
        // 0 and its binding is stored at slot 4, which is why the id table skips 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {com.obvidor.wishlist.R.layout.layout_empty});
        // Each id maps to a fixed slot; the constructor casts bindings[n] to the view type
        // expected at that slot, so the numbers must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtSearch, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivClear, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivScanBarcode, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linPopBrands, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linPopCategories, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.nestedScrollView, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relSearchBar, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvPopularBrand, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvSearchList, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rvSearchListProducts, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCancel, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtCategories, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPopularBrand, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtProducts, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16-slot array consumed by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0, the only id onFieldChange will accept. The
        // argument order must match the base constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obvidor.wishlist.databinding.LayoutEmptyBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Registers layoutEmpty as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to the root under a separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because it calls into layoutEmpty and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1, one position above the single local-field bit 0, and means
                // rebind everything.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well ensures its bindings rerun together with this one.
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
        // Own flags are checked first; if they are clear, the included binding's pending state
        // decides the result.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every variable id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so its deferred work follows the
        // same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a whole-object change on localFieldId 0 sets 1L<<0 = 0x1, making flags 0x3
        // after an invalidate; any localFieldId of 1 or more, or a specific fieldId, returns false
        // and sets nothing.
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
        // No expressions are bound here, so a pass only clears the flags and runs the included
        // binding's pending bindings.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
