/*
 * Locates the 28 tagged views of the collection page layout plus its root and passes them to the
 * superclass, with no binding expressions to evaluate. The static table assigns ids to slots 1 to
 * 28, and mapBindings fills a 29-slot array. The private constructor casts each slot to the type
 * the superclass expects. The only mutable state is mDirtyFlags, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, and each of these methods touches it only inside
 * synchronized(this).
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class FragmentCollectionPageInPageBindingImpl extends FragmentCollectionPageInPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1. R.id.svProductDetails takes slot 28,
        // the highest, which is why the array needs 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeHome, 1);
        sViewsWithIds.put(R.id.scrollHome, 2);
        sViewsWithIds.put(R.id.rvSkeleton, 3);
        sViewsWithIds.put(R.id.collectionToolbar, 4);
        sViewsWithIds.put(R.id.linTopTitle, 5);
        sViewsWithIds.put(R.id.txtTopTitle, 6);
        sViewsWithIds.put(R.id.clBannerToolbar, 7);
        sViewsWithIds.put(R.id.ivBrandImage, 8);
        sViewsWithIds.put(R.id.linStickView, 9);
        sViewsWithIds.put(R.id.linTitle, 10);
        sViewsWithIds.put(R.id.txtBrandTitle, 11);
        sViewsWithIds.put(R.id.txtBrandDescription, 12);
        sViewsWithIds.put(R.id.txtReadMore, 13);
        sViewsWithIds.put(R.id.ivStarCircle, 14);
        sViewsWithIds.put(R.id.relMainHolder, 15);
        sViewsWithIds.put(R.id.imgHomeBanner, 16);
        sViewsWithIds.put(R.id.relPager, 17);
        sViewsWithIds.put(R.id.viewPageHomeBanners, 18);
        sViewsWithIds.put(R.id.linIndicatorBanners, 19);
        sViewsWithIds.put(R.id.linShops, 20);
        sViewsWithIds.put(R.id.txtShops, 21);
        sViewsWithIds.put(R.id.rvShops, 22);
        sViewsWithIds.put(R.id.linNewArrivals, 23);
        sViewsWithIds.put(R.id.txtNewArrivals, 24);
        sViewsWithIds.put(R.id.rvNewArrivals, 25);
        sViewsWithIds.put(R.id.lnrCollection, 26);
        sViewsWithIds.put(R.id.viewBlackTrans, 27);
        sViewsWithIds.put(R.id.svProductDetails, 28);
    }

    public FragmentCollectionPageInPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root's slot 0 plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionPageInPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as relMain, so this class keeps no separate root field.
        // The 0 before the views is the observed-field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obvidor.wishlist.helper.MyNestedScrollView) bindings[2]
            , (com.obvidor.wishlist.helper.SimpleViewAnimator) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[27]
            , (com.github.demono.AutoScrollViewPager) bindings[18]
            );
        // relMain is the same view as root, so this clears the root's tag after mapBindings has
        // used it. setRootTag then records this binding on root.
        this.relMain.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests works on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending rebind, because nothing else needs its own bit.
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

    /**
     * Ignores both arguments, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, as the count of 0 in the constructor shows, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, and the views keep whatever the fragment
            // code sets on them. hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
