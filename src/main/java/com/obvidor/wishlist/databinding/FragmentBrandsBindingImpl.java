/*
 * Concrete binding for the brands layout with no includes and no data expressions: the constructor
 * maps 21 views into slots once and passes slots 1 to 20 to the superclass as its typed fields.
 * Because no field is observed, the dirty-flag cycle is minimal: invalidateAll sets one bit, and
 * executeBindings clears it and updates nothing. Every access to mDirtyFlags happens under this
 * object's lock.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class FragmentBrandsBindingImpl extends FragmentBrandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags in this layout, so mapBindings receives no include table.
        sIncludes = null;
        // Each id maps to one slot from 1 to 20; slot 0 is the root, which is found by its tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCategory, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        // The resource id is swipe_refresh_layout; it fills slot 3, which becomes the superclass's
        // swipeRefreshLayout argument.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.relSearch, 4);
        sViewsWithIds.put(R.id.linDummyView, 5);
        sViewsWithIds.put(R.id.relSearchBox, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.edtSearch, 8);
        sViewsWithIds.put(R.id.ivCloseSearch, 9);
        sViewsWithIds.put(R.id.searchDummyView, 10);
        sViewsWithIds.put(R.id.txtCancel, 11);
        sViewsWithIds.put(R.id.rvAllBrands, 12);
        sViewsWithIds.put(R.id.scrollIndex, 13);
        sViewsWithIds.put(R.id.linBrandIndex, 14);
        sViewsWithIds.put(R.id.linShopYourFavourites, 15);
        sViewsWithIds.put(R.id.btnShopYourFavourites, 16);
        sViewsWithIds.put(R.id.linNoItems, 17);
        sViewsWithIds.put(R.id.txtNoAddress, 18);
        sViewsWithIds.put(R.id.txtNoAddressSubtitle, 19);
        sViewsWithIds.put(R.id.txtAddressEmptyDetail, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no field. The arguments
        // follow the superclass parameter order, so slot 16 comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on the view return this instance.
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only bit in use.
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
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every report is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
