/*
 * Binds the registration layout by finding its 20 views with ids in one walk of the inflated tree.
 * It passes them, in slot order, to the superclass as typed fields. The layout declares no
 * variables or observable fields, so setVariable and onFieldChange always return false. The
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears one
 * bit.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 20, in order of id name with upper case
        // first; slot 0 is taken by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvidor.wishlist.R.id.LinDivCheckBox, 1);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.btnRegister, 2);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtEmailAdd, 3);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtFirstName, 4);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtPass, 5);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtReferralCode, 6);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtRetypePass, 7);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.edtSurname, 8);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.ivCheck, 9);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.reEmailAddress, 10);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.reFirstName, 11);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.rePassword, 12);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.reRetypePassword, 13);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.reSurname, 14);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relCross, 15);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.relMainHolder, 16);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtPleaseCheck, 17);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtReadAndUnderstood, 18);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtToolbarHeader, 19);
        sViewsWithIds.put(com.obvidor.wishlist.R.id.txtViewAccount, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the highest slot, 20, plus one for the root; a new id needs an entry
        // above, a larger count and a new constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields. The remaining arguments are slots 1 to 20,
        // each cast to the view type the superclass parameter expects, so a mismatch between the
        // layout and a cast fails here at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is always the root, which is a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object instead of mapping again.
        setRootTag(root);
        // The field initializer has set every flag bit by now; this call narrows the flags to bit
        // 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one, so repeated invalidations can share a single
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, since no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
