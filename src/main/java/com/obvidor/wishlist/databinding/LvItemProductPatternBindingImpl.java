/*
 * Concrete binding for a product item layout that embeds a layout_common_spinner binding and
 * exposes twenty other views to its abstract parent. Apart from that nested binding there are no
 * variables, so the dirty bits track only a forced refresh and changes reported for the child. The
 * constructor maps the views, registers the child, tags the root and schedules a first rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * child, so the two refresh together.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.BR;

public class LvItemProductPatternBindingImpl extends LvItemProductPatternBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 22 to match the mapBindings array. The include is declared on the root (index 0)
        // and its binding goes to slot 5. That is why 5 is absent from sViewsWithIds and why slot
        // 5 is cast to LayoutCommonSpinnerBinding in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_spinner"},
            new int[] {5},
            new int[] {com.obvidor.wishlist.R.layout.layout_common_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.cvMainHolder, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivProductPattern, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivSalePattern, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivWishlistPattern, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.linPricePattern, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.myVideoPattern, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relBadgePattern, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relDetailsPattern, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relExclusivePattern, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relMainHolderPattern, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relSoldOutPattern, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtAvailableSizesPattern, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtBadgePattern, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtDescriptionPattern, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtExclusivePattern, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtFinalPricePattern, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtRegularPricePattern, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtSoldOutPattern, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTagPattern, 20);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtTitlePattern, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LvItemProductPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the root at 0, the included binding at 5 and the twenty id-mapped views
        // at 1 to 4 and 6 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LvItemProductPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, which accepts only localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.obvidor.wishlist.helper.CustomSimpleVideoView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Makes this binding the container of the spinner binding. The child's rebind requests are
        // then routed through this parent instead of being scheduled on their own.
        setContainedBinding(this.layoutSpinnerPattern);
        // The root LinearLayout is kept privately because the parent class has no field for it.
        // Its layout tag is cleared, and setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag, one position above the single local field
                // bit 0. The child is invalidated as well, so its bindings rerun in the same pass.
                mDirtyFlags = 0x2L;
        }
        layoutSpinnerPattern.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending while the included binding has work, even when its
        // own flags are clear.
        if (layoutSpinnerPattern.hasPendingBindings()) {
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
        // Forwarded so that the included binding observes the same lifecycle as this binding.
        layoutSpinnerPattern.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) from local field 0 is accepted. It sets bit 0 (1L
        // << 0 = 0x1), so hasPendingBindings reports work until executeBindings clears it. Any
        // other combination returns false and sets nothing.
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
        // Runs the child's pending bindings right after this binding's flags are cleared, so both
        // update in one pass.
        executeBindingsOn(layoutSpinnerPattern);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
