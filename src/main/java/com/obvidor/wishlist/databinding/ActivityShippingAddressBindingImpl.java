/*
 * Fills the shipping-address binding by walking the inflated tree once. A table from view id to
 * slot number says where each view goes, and the constructor passes the slots to the abstract
 * class in field order. The layout has no variables or observable fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag. mDirtyFlags
 * is the one piece of mutable state, and every read and write of it happens under the instance
 * lock.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding  {

    /**
     * Null here means the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 45, one for each view field, and slot 0 is kept for the top view,
        // which is why mapBindings is asked for 46 entries. Every id needs a distinct slot, or two
        // fields would receive one view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarAddShippingAddress, 1);
        sViewsWithIds.put(R.id.txtAddShippingAddress, 2);
        sViewsWithIds.put(R.id.linDividerLineAddress, 3);
        sViewsWithIds.put(R.id.relFirstName, 4);
        sViewsWithIds.put(R.id.txtFirstName, 5);
        sViewsWithIds.put(R.id.edtName, 6);
        sViewsWithIds.put(R.id.linDividerLineFirstName, 7);
        sViewsWithIds.put(R.id.txtSurname, 8);
        sViewsWithIds.put(R.id.edtSurname, 9);
        sViewsWithIds.put(R.id.linDividerLineSurname, 10);
        sViewsWithIds.put(R.id.relNumber, 11);
        sViewsWithIds.put(R.id.txtNumber, 12);
        sViewsWithIds.put(R.id.edtPhnNum, 13);
        sViewsWithIds.put(R.id.linDividerLineNumber, 14);
        sViewsWithIds.put(R.id.relGovernorate, 15);
        sViewsWithIds.put(R.id.txtGovernorate, 16);
        sViewsWithIds.put(R.id.edtGovernarate, 17);
        sViewsWithIds.put(R.id.linDividerLineGovern, 18);
        sViewsWithIds.put(R.id.relArea, 19);
        sViewsWithIds.put(R.id.txtArea, 20);
        sViewsWithIds.put(R.id.edtArea, 21);
        sViewsWithIds.put(R.id.linDividerLineArea, 22);
        sViewsWithIds.put(R.id.relBlock, 23);
        sViewsWithIds.put(R.id.txtBlock, 24);
        sViewsWithIds.put(R.id.edtBlock, 25);
        sViewsWithIds.put(R.id.linDividerLineBlock, 26);
        sViewsWithIds.put(R.id.relStreet, 27);
        sViewsWithIds.put(R.id.txtStreet, 28);
        sViewsWithIds.put(R.id.edtStreet, 29);
        sViewsWithIds.put(R.id.linDividerLineStreet, 30);
        sViewsWithIds.put(R.id.relBuilding, 31);
        sViewsWithIds.put(R.id.txtBuilding, 32);
        sViewsWithIds.put(R.id.edtBuildingNo, 33);
        sViewsWithIds.put(R.id.linDividerLineBuilding, 34);
        sViewsWithIds.put(R.id.txtFloor, 35);
        sViewsWithIds.put(R.id.edtFloor, 36);
        sViewsWithIds.put(R.id.linDividerLineFloor, 37);
        sViewsWithIds.put(R.id.relAppartment, 38);
        sViewsWithIds.put(R.id.txtAppartment, 39);
        sViewsWithIds.put(R.id.edtAppartment, 40);
        sViewsWithIds.put(R.id.linDividerLineApartment, 41);
        sViewsWithIds.put(R.id.relNotes, 42);
        sViewsWithIds.put(R.id.txtNotes, 43);
        sViewsWithIds.put(R.id.edtNotes, 44);
        sViewsWithIds.put(R.id.linDividerLineNotes, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Used when the layout is inflated or bound: mapBindings fills a 46-entry array in one pass
     * over the tree, and the private constructor unpacks it.
     */
    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, R.id.edtName maps to 6, so bindings[6]
        // becomes edtName, the seventh view argument. Changing a slot in the table means changing
        // the matching index here. The leading 0 is the observable field count.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the layout's top view, which mapBindings places there itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The top view's tag is reset before setRootTag stores this binding on root, so
        // DataBindingUtil.getBinding on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind runs outside it. From here until
        // executeBindings runs, hasPendingBindings reports true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so a new instance reports true until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method returns true for
        // every variableId and ignores variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to react to.
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the flag. For example, 0x1
     * becomes 0, and hasPendingBindings then returns false.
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
