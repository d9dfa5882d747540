/*
 * Builds the concrete binding for activity_product_listing by mapping the inflated tree into a
 * 57-slot array and casting each slot into the fields declared by ActivityProductListingBinding.
 * The static tables tell mapBindings which view ids go to which slot, and that slot 1 holds an
 * include of drawer_cart_list whose binding lands in slot 2. This class binds no expressions of
 * its own, so its rebind cycle only tracks dirty flags and forwards invalidation, the lifecycle
 * owner and execution to the nested drawer binding. Every read or write of mDirtyFlags happens
 * under this object's monitor.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class ActivityProductListingBindingImpl extends ActivityProductListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 57 slots: index 0 for the root, 1 for the include container, 2 for the included
        // binding, and 3 through 56 for the id-mapped views below. The count must match the size
        // passed to mapBindings and cover the highest index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // Inside the view at slot 1, the include tagged drawer_cart_list becomes a binding at slot
        // 2, inflated from R.layout.drawer_cart_list. The three arrays are parallel, with one
        // entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"drawer_cart_list"},
            new int[] {2},
            new int[] {R.layout.drawer_cart_list});
        // Maps a resource id to its slot so that mapBindings can store any descendant with that
        // id. Adding a view to the constructor call needs a matching entry here and a slot within
        // the 57.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarView, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.clBannerToolbar, 5);
        sViewsWithIds.put(R.id.ivBrandImage, 6);
        sViewsWithIds.put(R.id.rlToolbarCircle, 7);
        sViewsWithIds.put(R.id.ivBackCircle, 8);
        sViewsWithIds.put(R.id.ivSearchCircle, 9);
        sViewsWithIds.put(R.id.ivShareCircle, 10);
        sViewsWithIds.put(R.id.ivStarCircle, 11);
        sViewsWithIds.put(R.id.linStickView, 12);
        sViewsWithIds.put(R.id.linTitle, 13);
        sViewsWithIds.put(R.id.txtBrandTitle, 14);
        sViewsWithIds.put(R.id.txtBrandDescription, 15);
        sViewsWithIds.put(R.id.txtReadMore, 16);
        sViewsWithIds.put(R.id.rlToolbar, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
        sViewsWithIds.put(R.id.ivBrand, 19);
        sViewsWithIds.put(R.id.txtToolbarHeader, 20);
        sViewsWithIds.put(R.id.ivListGrid, 21);
        sViewsWithIds.put(R.id.relCart, 22);
        sViewsWithIds.put(R.id.ivCart, 23);
        sViewsWithIds.put(R.id.txtCartBadgeCount, 24);
        sViewsWithIds.put(R.id.relWishList, 25);
        sViewsWithIds.put(R.id.ivWishList, 26);
        sViewsWithIds.put(R.id.txtWishListBadgeCount, 27);
        sViewsWithIds.put(R.id.relShare, 28);
        sViewsWithIds.put(R.id.ivSearch, 29);
        sViewsWithIds.put(R.id.ivShare, 30);
        sViewsWithIds.put(R.id.ivFav, 31);
        sViewsWithIds.put(R.id.viewDivLine, 32);
        sViewsWithIds.put(R.id.linSortFilter, 33);
        sViewsWithIds.put(R.id.linSort, 34);
        sViewsWithIds.put(R.id.ivSort, 35);
        sViewsWithIds.put(R.id.txtSort, 36);
        sViewsWithIds.put(R.id.linFilter, 37);
        sViewsWithIds.put(R.id.ivFilter, 38);
        sViewsWithIds.put(R.id.txtFilter, 39);
        sViewsWithIds.put(R.id.viewDivLine2, 40);
        sViewsWithIds.put(R.id.ivFilterDummy, 41);
        sViewsWithIds.put(R.id.linFilterButtons, 42);
        sViewsWithIds.put(R.id.linFilterView, 43);
        sViewsWithIds.put(R.id.ivFilterView, 44);
        sViewsWithIds.put(R.id.txtFilterView, 45);
        sViewsWithIds.put(R.id.linSortView, 46);
        sViewsWithIds.put(R.id.ivSortView, 47);
        sViewsWithIds.put(R.id.txtSortView, 48);
        sViewsWithIds.put(R.id.hsvTopCategories, 49);
        sViewsWithIds.put(R.id.linTopCategories, 50);
        sViewsWithIds.put(R.id.produtSwipeRefreshLayout, 51);
        sViewsWithIds.put(R.id.skeletonLayout, 52);
        sViewsWithIds.put(R.id.rvProductListing, 53);
        sViewsWithIds.put(R.id.linNoItems, 54);
        sViewsWithIds.put(R.id.txtNoProducts, 55);
        sViewsWithIds.put(R.id.txtProductsEmptyDetail, 56);
    }

    public ActivityProductListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array. The array must exist before
        // super can be called with the cast views, which is why this constructor delegates to the
        // private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityProductListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only observed local field is the drawer binding, which
        // is field id 0 in onFieldChange. Each cast reads the slot set by the tables above; for
        // example, appBarView comes from slot 3 because R.id.appBarView maps to 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (DrawerCartListBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[49]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[50]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[52]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[40]
            );
        // Marks this binding as the container of the included one, so that a rebind requested by
        // the child is routed through this binding.
        setContainedBinding(this.drawerCartListHeader);
        // Neither view appears in sViewsWithIds, so mapBindings found them by tag. Those tags are
        // cleared now that the views are stored in fields.
        this.drawerLayout.setTag(null);
        this.navigationCartView.setTag(null);
        // Stores this binding on root, so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last because it touches drawerCartListHeader and schedules the first
        // executeBindings, so the fields and the child link must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, setting 0x2 (the bit mapped to
                // null) so that a rebind is pending even with no child change.
                mDirtyFlags = 0x2L;
        }
        drawerCartListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any own flag is set, such as 0x2 right after construction, or while
        // the child has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawerCartListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both bindings observe under one
        // lifecycle.
        drawerCartListHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the drawer binding; any other id reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerCartListHeader((DrawerCartListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerCartListHeader(DrawerCartListBinding DrawerCartListHeader, int fieldId) {
        // Only fieldId 0 sets flag 0x1. For example, flags 0x0 become 0x1, and returning true asks
        // the caller to rebind; other field ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change flagged during the child's pass
            // stays set for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(drawerCartListHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerCartListHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
