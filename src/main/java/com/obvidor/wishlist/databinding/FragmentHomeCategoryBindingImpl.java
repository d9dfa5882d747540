/*
 * Finds the fragment_home_category views by ID with mapBindings and passes them, cast to their
 * types, to FragmentHomeCategoryBinding. Unlike FragmentHomeBindingImpl, the root here is also a
 * public field, relMain, so no private copy of the root is kept. The dirty flag only records a
 * pending rebind, since nothing is bound from data.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.demono.AutoScrollViewPager;
import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.MyNestedScrollView;
import com.obvidor.wishlist.helper.SimpleViewAnimator;

public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 17 IDs in slots 1 to 17; slot 0 is left for the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeHome, 1);
        sViewsWithIds.put(R.id.scrollHome, 2);
        sViewsWithIds.put(R.id.relMainHolder, 3);
        sViewsWithIds.put(R.id.imgHomeBanner, 4);
        sViewsWithIds.put(R.id.relPager, 5);
        sViewsWithIds.put(R.id.viewPageHomeBanners, 6);
        sViewsWithIds.put(R.id.linIndicatorBanners, 7);
        sViewsWithIds.put(R.id.linShops, 8);
        sViewsWithIds.put(R.id.txtShops, 9);
        sViewsWithIds.put(R.id.rvShops, 10);
        sViewsWithIds.put(R.id.linNewArrivals, 11);
        sViewsWithIds.put(R.id.txtNewArrivals, 12);
        sViewsWithIds.put(R.id.rvNewArrivals, 13);
        sViewsWithIds.put(R.id.lnrCollection, 14);
        sViewsWithIds.put(R.id.rvSkeleton, 15);
        sViewsWithIds.put(R.id.viewBlackTrans, 16);
        sViewsWithIds.put(R.id.svProductDetails, 17);
    }

    public FragmentHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to relMain and the rest follow sViewsWithIds. For example, R.id.rvShops is
        // 10, so bindings[10] becomes rvShops, while bindings[13] becomes rvNewArrivals. These are
        // two RecyclerViews that a wrong index would swap with no error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[0], (LinearLayout) bindings[3], (RelativeLayout) bindings[5], (RecyclerView) bindings[13], (RecyclerView) bindings[10]
                , (RecyclerView) bindings[15], (MyNestedScrollView) bindings[2], (SimpleViewAnimator) bindings[17], (SwipeRefreshLayout) bindings[1], (TextView) bindings[12]
                , (TextView) bindings[9], (View) bindings[16], (AutoScrollViewPager) bindings[6]);
        this.mDirtyFlags = -1;
        // Uses the public field because the root is stored only there. Clearing its tag and then
        // calling setRootTag leaves the binding reachable from the root view.
        this.relMain.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flag under the same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is accepted and dropped, as there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags;
}
