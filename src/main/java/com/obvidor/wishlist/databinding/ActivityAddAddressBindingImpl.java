/*
 * Wires the add-address layout's views to fixed references and tracks whether a rebind is pending.
 * A static table maps 75 view ids to slots 1 to 75. The public constructor has mapBindings fill a
 * 76-slot array from the inflated tree, and the private one hands those slots to the
 * ActivityAddAddressBinding constructor, keeps slot 0 as the root ConstraintLayout and marks the
 * binding dirty. Nothing is bound to data: setVariable stores nothing, onFieldChange ignores every
 * change and executeBindings only clears the dirty flag.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    /**
     * No included layouts are given to mapBindings; the toolbar is found by id through
     * sViewsWithIds instead and wrapped in a LayoutToolbarBinding in the private constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root, so the
     * ids take 1 to 75 and the array needs 76 entries; changing a slot here means changing the
     * matching cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not cast like the others but read as a plain View and wrapped in its own
        // binding when it is present.
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.relShippingStatus, 2);
        sViewsWithIds.put(R.id.rlProgress, 3);
        sViewsWithIds.put(R.id.ivShipping, 4);
        sViewsWithIds.put(R.id.linDivShipping, 5);
        sViewsWithIds.put(R.id.ivReview, 6);
        sViewsWithIds.put(R.id.ivConfirmation, 7);
        sViewsWithIds.put(R.id.linDivReview, 8);
        sViewsWithIds.put(R.id.txtShipping, 9);
        sViewsWithIds.put(R.id.txtReviewLabel, 10);
        sViewsWithIds.put(R.id.txtConfirmation, 11);
        sViewsWithIds.put(R.id.linFirstLastName, 12);
        sViewsWithIds.put(R.id.clFirstName, 13);
        sViewsWithIds.put(R.id.txtFirstName, 14);
        sViewsWithIds.put(R.id.edtFirstName, 15);
        sViewsWithIds.put(R.id.clLastName, 16);
        sViewsWithIds.put(R.id.txtLastName, 17);
        sViewsWithIds.put(R.id.edtLastName, 18);
        sViewsWithIds.put(R.id.linPhoneNo, 19);
        sViewsWithIds.put(R.id.clPhoneCode, 20);
        sViewsWithIds.put(R.id.txtPhoneCode, 21);
        sViewsWithIds.put(R.id.edtPhoneCode, 22);
        sViewsWithIds.put(R.id.viewPhoneCode, 23);
        sViewsWithIds.put(R.id.clPhoneNo, 24);
        sViewsWithIds.put(R.id.txtPhoneNo, 25);
        sViewsWithIds.put(R.id.edtPhoneNo, 26);
        sViewsWithIds.put(R.id.linCountryGovernate, 27);
        sViewsWithIds.put(R.id.clCountry, 28);
        sViewsWithIds.put(R.id.txtCountry, 29);
        sViewsWithIds.put(R.id.edtCountry, 30);
        sViewsWithIds.put(R.id.viewCountry, 31);
        sViewsWithIds.put(R.id.clGovernate, 32);
        sViewsWithIds.put(R.id.txtGovernorate, 33);
        sViewsWithIds.put(R.id.edtGovernate, 34);
        sViewsWithIds.put(R.id.viewGovernate, 35);
        sViewsWithIds.put(R.id.linTownBlock, 36);
        sViewsWithIds.put(R.id.clTown, 37);
        sViewsWithIds.put(R.id.txtTown, 38);
        sViewsWithIds.put(R.id.edtTown, 39);
        sViewsWithIds.put(R.id.viewTownCity, 40);
        sViewsWithIds.put(R.id.clBlock, 41);
        sViewsWithIds.put(R.id.txtBlock, 42);
        sViewsWithIds.put(R.id.edtBlock, 43);
        sViewsWithIds.put(R.id.viewBlock, 44);
        sViewsWithIds.put(R.id.linStreetBlock, 45);
        sViewsWithIds.put(R.id.clStreet, 46);
        sViewsWithIds.put(R.id.txtStreet, 47);
        sViewsWithIds.put(R.id.edtStreet, 48);
        sViewsWithIds.put(R.id.clAvenue, 49);
        sViewsWithIds.put(R.id.txtAvenue, 50);
        sViewsWithIds.put(R.id.edtAvenue, 51);
        sViewsWithIds.put(R.id.linHouseFlat, 52);
        sViewsWithIds.put(R.id.clHouseBldg, 53);
        sViewsWithIds.put(R.id.txtHouse, 54);
        sViewsWithIds.put(R.id.edtHouse, 55);
        sViewsWithIds.put(R.id.clFlat, 56);
        sViewsWithIds.put(R.id.txtFlat, 57);
        sViewsWithIds.put(R.id.edtFlat, 58);
        sViewsWithIds.put(R.id.linFloorLandmark, 59);
        sViewsWithIds.put(R.id.clFloor, 60);
        sViewsWithIds.put(R.id.txtFloor, 61);
        sViewsWithIds.put(R.id.edtFloor, 62);
        sViewsWithIds.put(R.id.clLandmark, 63);
        sViewsWithIds.put(R.id.txtLandmark, 64);
        sViewsWithIds.put(R.id.edtLandmark, 65);
        sViewsWithIds.put(R.id.clIDNo, 66);
        sViewsWithIds.put(R.id.txtIDNo, 67);
        sViewsWithIds.put(R.id.edtIDNo, 68);
        sViewsWithIds.put(R.id.clNotes, 69);
        sViewsWithIds.put(R.id.txtNotes, 70);
        sViewsWithIds.put(R.id.edtNotes, 71);
        sViewsWithIds.put(R.id.linMakeDefault, 72);
        // Slot 73 is cast to com.suke.widget.SwitchButton, so the view carrying this id must be
        // that widget or the cast fails at construction.
        sViewsWithIds.put(R.id.switchBtnMakeDefault, 73);
        sViewsWithIds.put(R.id.txtMakeDefault, 74);
        sViewsWithIds.put(R.id.btnContinue, 75);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once, putting the root and each view whose id is in sViewsWithIds
     * into an array of 76, then delegates; a view absent from the tree leaves its slot null.
     */
    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array so the slots can be read in the arguments to super, which must be the
     * first statement.
     */
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 75,
        // btnContinue per the table, then slot 49, clAvenue. The 0 is the count of observed
        // fields. Only the toolbar slot is null-checked; the casts pass a null slot through as
        // null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[68]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , bindings[1] != null ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[73]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[40]
            );
        // Slot 0 holds the root view that mapBindings placed there.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while mapBindings located it, leaving the view's tag
        // free.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Narrows the dirty flags from all ones to 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every invalidation sets the single bit 0x1; the lock guards mDirtyFlags, which
        // hasPendingBindings reads and executeBindings writes under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, since the flags start nonzero and only
     * executeBindings sets them to 0; a later invalidateAll makes it true again.
     */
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
     * Accepts any variable id and value, stores nothing and returns true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever marks the binding dirty; with a
     * local field count of 0 there is nothing to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Zeroes the flags and updates no view, so a rebind only ends the pending state; the flag
     * field starts as all ones before the constructor's invalidateAll sets it to 1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
