/*
 * Binds the cart fragment's layout to an object that only holds view references and evaluates no
 * binding expressions. The static table gives each named view a slot from 1 to 21. The public
 * constructor has mapBindings fill a 22-slot array from the inflated tree, and the private
 * constructor hands the typed slots to the superclass while keeping slot 0 as the root.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each inside synchronized(this).
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index cast in the private constructor. Changing one
        // side alone would hand the wrong view to a superclass field, or fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.relCartHolder, 2);
        sViewsWithIds.put(R.id.txtDeliveryNote, 3);
        sViewsWithIds.put(R.id.relCartList, 4);
        sViewsWithIds.put(R.id.skeletonLayout, 5);
        sViewsWithIds.put(R.id.rvCartList, 6);
        sViewsWithIds.put(R.id.linCustomerAlsoBought, 7);
        sViewsWithIds.put(R.id.txtAlsoBought, 8);
        sViewsWithIds.put(R.id.rvAlsoBought, 9);
        sViewsWithIds.put(R.id.linNoItemsCart, 10);
        sViewsWithIds.put(R.id.txtNoItemCart, 11);
        sViewsWithIds.put(R.id.txtCartEmptyDetail, 12);
        sViewsWithIds.put(R.id.txtShopNow, 13);
        sViewsWithIds.put(R.id.relBottom, 14);
        sViewsWithIds.put(R.id.linDivProceedToCheckoutTop, 15);
        sViewsWithIds.put(R.id.txtOrderNote, 16);
        sViewsWithIds.put(R.id.linDivProceedToCheckout, 17);
        sViewsWithIds.put(R.id.btnProceedToCheckout, 18);
        sViewsWithIds.put(R.id.txtTotalLabel, 19);
        sViewsWithIds.put(R.id.txtTotal, 20);
        sViewsWithIds.put(R.id.txtVatIncl, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root's slot 0 plus the 21 mapped ids. It must be at least 22 because
        // slot 21 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since this layout observes none. The arguments
        // follow the superclass parameter order rather than slot order, so the Button from slot 18
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag once mapping has used it. setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the rebind it requests works on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0. That is the only flag needed,
                // since there are no variables or observed fields to track apart.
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
     * Stores nothing for any variableId and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, because there are no expressions to
            // evaluate. Views keep whatever the fragment code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
