/*
 * Concrete binding for layout_add_address. The static table gives each named view id a slot from 1
 * to 64. mapBindings walks the inflated tree into a 65-slot array whose slot 0 is the root
 * ConstraintLayout. The private constructor then casts each slot and passes it up. With no
 * variables and no observable fields, the dirty-flag cycle only records that a pass is pending:
 * invalidateAll sets a flag and requests a rebind, and executeBindings clears it without writing
 * to any view.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvidor.wishlist.R;

public class LayoutAddAddressBindingImpl extends LayoutAddAddressBinding  {

    /**
     * Null: no included layouts take part in mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is absent from the
     * table because the root is read from it directly in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 64 with no gaps, which with the root's slot 0 gives the 65 passed to
        // mapBindings. For example, linFirstLastName takes slot 1 and is later passed as
        // bindings[1].
        sViewsWithIds.put(R.id.linFirstLastName, 1);
        sViewsWithIds.put(R.id.clFirstName, 2);
        sViewsWithIds.put(R.id.txtFirstName, 3);
        sViewsWithIds.put(R.id.edtFirstName, 4);
        sViewsWithIds.put(R.id.clLastName, 5);
        sViewsWithIds.put(R.id.txtLastName, 6);
        sViewsWithIds.put(R.id.edtLastName, 7);
        sViewsWithIds.put(R.id.linPhoneNo, 8);
        sViewsWithIds.put(R.id.clPhoneCode, 9);
        sViewsWithIds.put(R.id.txtPhoneCode, 10);
        sViewsWithIds.put(R.id.edtPhoneCode, 11);
        sViewsWithIds.put(R.id.viewPhoneCode, 12);
        sViewsWithIds.put(R.id.clPhoneNo, 13);
        sViewsWithIds.put(R.id.txtPhoneNo, 14);
        sViewsWithIds.put(R.id.edtPhoneNo, 15);
        sViewsWithIds.put(R.id.linCountryGovernate, 16);
        sViewsWithIds.put(R.id.clCountry, 17);
        sViewsWithIds.put(R.id.txtCountry, 18);
        sViewsWithIds.put(R.id.edtCountry, 19);
        sViewsWithIds.put(R.id.viewCountry, 20);
        sViewsWithIds.put(R.id.clGovernate, 21);
        sViewsWithIds.put(R.id.txtGovernorate, 22);
        sViewsWithIds.put(R.id.edtGovernate, 23);
        sViewsWithIds.put(R.id.viewGovernate, 24);
        sViewsWithIds.put(R.id.linTownBlock, 25);
        sViewsWithIds.put(R.id.clTown, 26);
        sViewsWithIds.put(R.id.txtTown, 27);
        sViewsWithIds.put(R.id.edtTown, 28);
        sViewsWithIds.put(R.id.viewTownCity, 29);
        sViewsWithIds.put(R.id.clBlock, 30);
        sViewsWithIds.put(R.id.txtBlock, 31);
        sViewsWithIds.put(R.id.edtBlock, 32);
        sViewsWithIds.put(R.id.viewBlock, 33);
        sViewsWithIds.put(R.id.linStreetBlock, 34);
        sViewsWithIds.put(R.id.clStreet, 35);
        sViewsWithIds.put(R.id.txtStreet, 36);
        sViewsWithIds.put(R.id.edtStreet, 37);
        sViewsWithIds.put(R.id.clAvenue, 38);
        sViewsWithIds.put(R.id.txtAvenue, 39);
        sViewsWithIds.put(R.id.edtAvenue, 40);
        sViewsWithIds.put(R.id.linHouseFlat, 41);
        sViewsWithIds.put(R.id.clHouseBldg, 42);
        sViewsWithIds.put(R.id.txtHouse, 43);
        sViewsWithIds.put(R.id.edtHouse, 44);
        sViewsWithIds.put(R.id.clFlat, 45);
        sViewsWithIds.put(R.id.txtFlat, 46);
        sViewsWithIds.put(R.id.edtFlat, 47);
        sViewsWithIds.put(R.id.linFloorLandmark, 48);
        sViewsWithIds.put(R.id.clFloor, 49);
        sViewsWithIds.put(R.id.txtFloor, 50);
        sViewsWithIds.put(R.id.edtFloor, 51);
        sViewsWithIds.put(R.id.clLandmark, 52);
        sViewsWithIds.put(R.id.txtLandmark, 53);
        sViewsWithIds.put(R.id.edtLandmark, 54);
        sViewsWithIds.put(R.id.clIDNo, 55);
        sViewsWithIds.put(R.id.txtIDNo, 56);
        sViewsWithIds.put(R.id.edtIDNo, 57);
        sViewsWithIds.put(R.id.clNotes, 58);
        sViewsWithIds.put(R.id.txtNotes, 59);
        sViewsWithIds.put(R.id.edtNotes, 60);
        sViewsWithIds.put(R.id.linMakeDefault, 61);
        sViewsWithIds.put(R.id.switchBtnMakeDefault, 62);
        sViewsWithIds.put(R.id.txtMakeDefault, 63);
        sViewsWithIds.put(R.id.btnContinue, 64);
    }
    /**
     * Bit 0x1 means a full rebind is pending. The starting -1 marks everything dirty until
     * invalidateAll in the constructor narrows it to 0x1. Every read and write is done inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves every id in sViewsWithIds, plus the root at slot 0, into a
        // 65-element array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private LayoutAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must follow the parent constructor's parameter order. btnContinue comes
        // first, so bindings[64], its slot in the table, is passed first. A wrong index of the
        // same type compiles and binds the wrong view; one of another type throws
        // ClassCastException. The 0 is the count of observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (com.suke.widget.SwitchButton) bindings[62]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the layout root, kept privately because the parent class declares no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view so the view leads back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full pass pending and schedules it. Since executeBindings writes nothing, that
        // pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings, so the flag is never read
        // or cleared halfway through this update.
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1. Once executeBindings
            // stores 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so nothing is stored. Every variableId is answered
        // with true, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field is observed, so no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. With no expressions to evaluate, the views
            // keep whatever callers have set on them.
            mDirtyFlags = 0;
        }
    }
}
