/*
 * Concrete binding for the account detail layout, filled from one walk of the view tree instead of
 * separate lookups. A static table assigns each view id a slot, mapBindings walks the root to fill
 * a 35-slot array, and the private constructor casts each slot into the matching superclass field.
 * The layout binds no variables or expressions, so the dirty-flag cycle (invalidateAll, then
 * requestRebind, then executeBindings) only sets and clears a flag. hasPendingBindings reports
 * whether that clear is still due.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

@SuppressWarnings("unchecked")
public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding  {

    /**
     * No include is registered here, so the toolbar is found by its id in sViewsWithIds and then
     * bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is left for the root, so the
     * ids use 1 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.clFirstName, 2);
        sViewsWithIds.put(R.id.txtFirstName, 3);
        sViewsWithIds.put(R.id.edtFirstName, 4);
        sViewsWithIds.put(R.id.clLastName, 5);
        sViewsWithIds.put(R.id.txtLastName, 6);
        sViewsWithIds.put(R.id.edtLastName, 7);
        sViewsWithIds.put(R.id.clDOB, 8);
        sViewsWithIds.put(R.id.txtDOB, 9);
        sViewsWithIds.put(R.id.linDOB, 10);
        sViewsWithIds.put(R.id.txtDay, 11);
        sViewsWithIds.put(R.id.txtMonth, 12);
        sViewsWithIds.put(R.id.txtYear, 13);
        sViewsWithIds.put(R.id.clEmail, 14);
        sViewsWithIds.put(R.id.txtEmail, 15);
        sViewsWithIds.put(R.id.edtEmail, 16);
        sViewsWithIds.put(R.id.clPassword, 17);
        sViewsWithIds.put(R.id.txtPassword, 18);
        sViewsWithIds.put(R.id.edtPassword, 19);
        sViewsWithIds.put(R.id.ivEye, 20);
        sViewsWithIds.put(R.id.clNewPassword, 21);
        sViewsWithIds.put(R.id.txtNewPassword, 22);
        sViewsWithIds.put(R.id.edtNewPassword, 23);
        sViewsWithIds.put(R.id.ivNewPasswordEye, 24);
        sViewsWithIds.put(R.id.clConfirmNewPassword, 25);
        sViewsWithIds.put(R.id.txtConfirmNewPassword, 26);
        sViewsWithIds.put(R.id.edtConfirmNewPassword, 27);
        sViewsWithIds.put(R.id.ivConfirmNewPasswordEye, 28);
        sViewsWithIds.put(R.id.clReferralCode, 29);
        sViewsWithIds.put(R.id.txtReferralCode, 30);
        sViewsWithIds.put(R.id.edtReferralCode, 31);
        sViewsWithIds.put(R.id.txtNewsLetter, 32);
        sViewsWithIds.put(R.id.switchBtnNewsletter, 33);
        sViewsWithIds.put(R.id.btnUpdateProfile, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, slot 0 for the root plus 34 id slots. Adding an id with index 35
        // to the table without raising this number would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each bindings[n] must match the
        // index the static table gave that id; for example, btnUpdateProfile is 34 in both places.
        // The toolbar is bound only when slot 1 was filled, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , bindings[1] != null ? com.obvidor.wishlist.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout itself, and it is kept here because the superclass
        // declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag after mapBindings has read it during the walk.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of building a second one.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings and the
        // read in hasPendingBindings.
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind was requested but has not executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id and the result is true
        // whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered, so there is no change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because with no expressions there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
