/*
 * Binds the main-category fragment layout. Its root LinearLayout includes a layout_common_search
 * layout and holds a progress bar, a RecyclerView and a RelativeLayout. The include table puts the
 * nested search binding in slot 1, and the id table puts the three plain views in slots 2 to 4, so
 * mapBindings fills a five-entry array. The included binding is tracked as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it, and onFieldChange sets bit 0 when the search binding reports a change.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class FragmentMainCategoryBindingImpl extends FragmentMainCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the slot count for the whole layout, the same number passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the view in slot 0. The tag name, the slot 1 and the included
        // layout id sit at matching positions in the three parallel arrays, so they must be
        // changed together.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search"},
            new int[] {1},
            new int[] {com.obvidor.wishlist.R.layout.layout_common_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.progressAssociateRvProduct, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rcyListing, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relListingHolder, 4);
    }

    public FragmentMainCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root (0), the included search binding (1) and the three id-mapped views (2
        // to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the included search binding. The root comes
        // from slot 0 and is passed last to fit the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.obvidor.wishlist.databinding.LayoutCommonSearchBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the search binding as a child, so its pending work is driven through this
        // binding.
        setContainedBinding(this.layoutSearch);
        // The root is exposed as rootLayout instead of a private field, so its tag is cleared
        // through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (bit 1) is the "rebind all" flag, and bit 0 is kept for changes reported by
                // the included binding, so the two never collide.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind refreshes the search layout too.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while the included search layout has pending work
        // of its own.
        if (layoutSearch.hasPendingBindings()) {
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
        // Forwards the owner, so LiveData in the search layout follows the same lifecycle as this
        // fragment's views.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search binding, is watched. For example, a change with
        // localFieldId 0 and BR._all sets bit 0x1 and returns true, while any localFieldId of 1 or
        // more, or another fieldId, returns false.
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
        // The child's bindings run after this binding's flags are cleared, so a change the child
        // raises during its pass is not lost.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
