/*
 * Binds one home group list item, whose root is a CardView holding nine id-mapped views and an
 * included layout_common_spinner. The include table puts the spinner binding in slot 5. The id
 * table skips slot 5 and spreads the other views over slots 1 to 9, so mapBindings fills a
 * ten-entry array with the root in slot 0. The spinner binding is observed as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it,
 * and onFieldChange sets bit 0 when it reports a change.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class ItemHomeGroupListBindingImpl extends ItemHomeGroupListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count for the whole item: root slot 0 through slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include hangs off the root in slot 0; the tag name, slot 5 and the layout id sit at
        // matching positions in the three parallel arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_spinner"},
            new int[] {5},
            new int[] {com.obvidor.wishlist.R.layout.layout_common_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is deliberately absent from these ids, because the include table already owns it.
        sViewsWithIds.put(com.obvidor.wishlist.R.id.clMain, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.customView, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.customViewLayout, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.imgProduct, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linPlus, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtShop, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSubtitle, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitle, 9);
    }

    public ItemHomeGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must stay one past the highest slot, which is 9 for txtTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field for the spinner binding. The root CardView from slot 0
        // is passed seventh, as mcMain, to fit the superclass parameter order, so the casts do not
        // run in slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.obvidor.wishlist.helper.CustomView) bindings[2]
            , (com.obvidor.wishlist.helper.CustomView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the spinner binding as a child, so its pending work runs through this item's
        // binding.
        setContainedBinding(this.layoutSpinner);
        // The root is exposed as mcMain, so its layout tag is cleared through that field before
        // setRootTag.
        this.mcMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (bit 1) is the full-rebind flag, and bit 0 is kept for spinner changes, so
                // the two never collide.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind refreshes the spinner layout as well.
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
        // The item still counts as pending while the spinner binding has work of its own, even if
        // this binding's flags are clear.
        if (layoutSpinner.hasPendingBindings()) {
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
        // Forwards the owner, so LiveData in the spinner layout follows the same lifecycle as this
        // item.
        layoutSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the spinner binding, local field 0, is watched. For example, localFieldId 0 with
        // BR._all sets bit 0x1 and returns true; localFieldId 1 or another fieldId returns false
        // and leaves the flags alone.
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
            // The flags are cleared before the child runs, so a change the child raises during its
            // pass marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the spinner binding's pending work; this binding itself sets no view values.
        executeBindingsOn(layoutSpinner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
