/*
 * Fills the FragmentDesignersBinding fields by locating each view of the inflated tree by ID and
 * casting it to its type. The public constructor runs mapBindings over the root, which puts the
 * root in slot 0 and each view listed in sViewsWithIds in its own slot, then forwards those slots
 * to the abstract constructor. With no variables or observed fields, the dirty flag only records
 * that a rebind is pending.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.obvidor.wishlist.R;

public class FragmentDesignersBindingImpl extends FragmentDesignersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ID to slot in the bindings array; the 21 entries take slots 1 to 21 because slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCategory, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.relSearch, 4);
        sViewsWithIds.put(R.id.linDummyView, 5);
        sViewsWithIds.put(R.id.relSearchBox, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.edtSearch, 8);
        sViewsWithIds.put(R.id.ivCloseSearch, 9);
        sViewsWithIds.put(R.id.searchDummyView, 10);
        sViewsWithIds.put(R.id.txtCancel, 11);
        sViewsWithIds.put(R.id.skeletonLayout, 12);
        sViewsWithIds.put(R.id.rvAllDesigner, 13);
        sViewsWithIds.put(R.id.linShopYourFavourites, 14);
        sViewsWithIds.put(R.id.btnShopYourFavourites, 15);
        sViewsWithIds.put(R.id.scrollIndex, 16);
        sViewsWithIds.put(R.id.linBrandIndex, 17);
        sViewsWithIds.put(R.id.linNoItems, 18);
        sViewsWithIds.put(R.id.txtNoAddress, 19);
        sViewsWithIds.put(R.id.txtNoAddressSubtitle, 20);
        sViewsWithIds.put(R.id.txtAddressEmptyDetail, 21);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDesignersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 mapped IDs; adding an ID above 21 without raising this
        // count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentDesignersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows sViewsWithIds: R.id.ivCloseSearch is 9, so bindings[9] is cast to
        // ImageView and becomes ivCloseSearch. A mismatched index passes the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[15], (ConstraintLayout) bindings[1]
                , (EditText) bindings[8], (ImageView) bindings[9], (ImageView) bindings[7]
                , (LinearLayout) bindings[17], (LinearLayout) bindings[5], (LinearLayout) bindings[18], (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (RecyclerView) bindings[13], (RecyclerView) bindings[2]
                , (ScrollView) bindings[16], (View) bindings[10], (SkeletonLayout) bindings[12], (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[21], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[20]);
        // This -1 is replaced at once by invalidateAll, which sets the single bit 0x1 and asks the
        // base class to schedule executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on the root; setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings resets the flag; the read takes the same lock
     * as those writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, since this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag is the whole rebind; no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags;
}
