/*
 * Concrete binding for the listing item layout: it looks up each view by slot index and passes
 * them to the abstract parent. Only sViewsWithIds drives the lookup because no include tables are
 * set, and no fields are observed. mDirtyFlags holds a single bit, set by invalidateAll and
 * cleared by executeBindings, which has no expressions to evaluate.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class LvItemProductListingBindingImpl extends LvItemProductListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include tables, mapBindings finds views only through the root tag and the id map
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Here relMainHolder is found through its id at slot 1, not through a tag.
        sViewsWithIds.put(R.id.relMainHolder, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.ivSale, 3);
        sViewsWithIds.put(R.id.ivWishlist, 4);
        sViewsWithIds.put(R.id.relExclusive, 5);
        sViewsWithIds.put(R.id.txtExclusive, 6);
        sViewsWithIds.put(R.id.relSoldOut, 7);
        sViewsWithIds.put(R.id.txtSoldOut, 8);
        sViewsWithIds.put(R.id.relDetails, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtDescription, 11);
        sViewsWithIds.put(R.id.txtAvailableSizes, 12);
        sViewsWithIds.put(R.id.linPrice, 13);
        sViewsWithIds.put(R.id.txtFinalPrice, 14);
        sViewsWithIds.put(R.id.txtRegularPrice, 15);
        sViewsWithIds.put(R.id.txtTag, 16);
        sViewsWithIds.put(R.id.txtBestSeller, 17);
        sViewsWithIds.put(R.id.relBadge, 18);
        sViewsWithIds.put(R.id.txtBadge, 19);
    }

    public LvItemProductListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 is the root card and 1 to 19 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LvItemProductListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no child binding or observable is tracked; cast indexes must
        // match the slots in sViewsWithIds, e.g. txtBestSeller is slot 17.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root carries a binding tag to clear, since every other view was found by id.
        this.cvMainHolder.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
            // With no child bindings, pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because the layout binds no values.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
