/*
 * Binds the account screen's layout. At construction it walks the inflated view tree once and
 * collects 68 entries into a slot array, then hands them to the superclass as typed fields. Slot 2
 * holds the binding of an included spinner layout rather than a view. That included binding is the
 * only observed local field (id 0): its change reports arrive through onFieldChange, set dirty bit
 * 0x1, and are flushed by executeBindings, which also runs the spinner's own pending work. No
 * expressions are evaluated here, so a rebind only clears the dirty bits and cascades to the
 * spinner, and every read or write of mDirtyFlags happens under this object's lock.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * Include table read by mapBindings in the public constructor: it gives the size of the slot
     * array and says which slot receives an included layout's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array so mapBindings can place views it finds by
     * id; slots 0 to 2 are absent here because they are filled through tags and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot index used in this class, 0 through 67, must fit inside this size, and it
        // must equal the 68 passed to mapBindings.
        sIncludes =  new ViewDataBinding.IncludedLayouts(68);
        // Inside the view in slot 1, the include tagged layout_common_spinner is inflated from
        // layout_common_spinner, and its binding object, not its root view, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_spinner"},
            new int[] {2},
            new int[] {R.layout.layout_common_spinner});
        // Slot numbers run from 3 to 67 with no gaps; a repeated id would replace its earlier
        // entry in the SparseIntArray, leaving that earlier slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.txtCurrentTier, 4);
        sViewsWithIds.put(R.id.txtWelcome, 5);
        sViewsWithIds.put(R.id.viewDivLine, 6);
        sViewsWithIds.put(R.id.txtSignInRegister, 7);
        sViewsWithIds.put(R.id.txtSignOut, 8);
        sViewsWithIds.put(R.id.clWishlist, 9);
        sViewsWithIds.put(R.id.txtWishlist, 10);
        sViewsWithIds.put(R.id.ivArrowWishlist, 11);
        sViewsWithIds.put(R.id.clTrackAnOrder, 12);
        sViewsWithIds.put(R.id.txtTakeAnOrder, 13);
        sViewsWithIds.put(R.id.ivArrowTakeOrder, 14);
        sViewsWithIds.put(R.id.clMyReturns, 15);
        sViewsWithIds.put(R.id.txtMyReturns, 16);
        sViewsWithIds.put(R.id.ivArrowCreateReturn, 17);
        sViewsWithIds.put(R.id.clMyFav, 18);
        sViewsWithIds.put(R.id.txtMyFav, 19);
        sViewsWithIds.put(R.id.ivArrowMyFav, 20);
        sViewsWithIds.put(R.id.clStoreCredit, 21);
        sViewsWithIds.put(R.id.txtStoreCredit, 22);
        sViewsWithIds.put(R.id.txtStoreCreditValue, 23);
        sViewsWithIds.put(R.id.ivArrowStoreCredit, 24);
        sViewsWithIds.put(R.id.clMyAccountDetail, 25);
        sViewsWithIds.put(R.id.txtAccDetails, 26);
        sViewsWithIds.put(R.id.ivArrowAccDetail, 27);
        sViewsWithIds.put(R.id.clMyAddress, 28);
        sViewsWithIds.put(R.id.txtMyAddress, 29);
        sViewsWithIds.put(R.id.ivMyAddress, 30);
        sViewsWithIds.put(R.id.clLoyaltyPoints, 31);
        sViewsWithIds.put(R.id.txtLoyaltyPoints, 32);
        sViewsWithIds.put(R.id.txtLoyaltyPointValue, 33);
        sViewsWithIds.put(R.id.ivLoyaltyPoints, 34);
        sViewsWithIds.put(R.id.clNotifications, 35);
        sViewsWithIds.put(R.id.txtNotification, 36);
        sViewsWithIds.put(R.id.switchBtnNotification, 37);
        sViewsWithIds.put(R.id.viewSwitchButton, 38);
        sViewsWithIds.put(R.id.clChangeCountry, 39);
        sViewsWithIds.put(R.id.txtChangeCountry, 40);
        sViewsWithIds.put(R.id.viewDivLineChangeCountry, 41);
        sViewsWithIds.put(R.id.ivCountry, 42);
        sViewsWithIds.put(R.id.txtCountry, 43);
        sViewsWithIds.put(R.id.ivArrowChangeCountry, 44);
        sViewsWithIds.put(R.id.clChangeLanguage, 45);
        sViewsWithIds.put(R.id.txtChangeLanguage, 46);
        sViewsWithIds.put(R.id.viewDivLineChangeLanguage, 47);
        sViewsWithIds.put(R.id.txtLanguage, 48);
        sViewsWithIds.put(R.id.ivArrowChangeLanguage, 49);
        sViewsWithIds.put(R.id.clHelp, 50);
        sViewsWithIds.put(R.id.txtHelp, 51);
        sViewsWithIds.put(R.id.ivArrowHelp, 52);
        sViewsWithIds.put(R.id.clReferFriend, 53);
        sViewsWithIds.put(R.id.txtReferFriend, 54);
        sViewsWithIds.put(R.id.ivArrowReferFriend, 55);
        sViewsWithIds.put(R.id.clShareApp, 56);
        sViewsWithIds.put(R.id.txtShareApp, 57);
        sViewsWithIds.put(R.id.ivArrowShareApp, 58);
        sViewsWithIds.put(R.id.view1, 59);
        sViewsWithIds.put(R.id.ivCall, 60);
        sViewsWithIds.put(R.id.ivWhatsApp, 61);
        sViewsWithIds.put(R.id.ivEmail, 62);
        sViewsWithIds.put(R.id.view2, 63);
        sViewsWithIds.put(R.id.txtAppVersion, 64);
        sViewsWithIds.put(R.id.ivFacebook, 65);
        sViewsWithIds.put(R.id.ivInstagram, 66);
        sViewsWithIds.put(R.id.ivTwitter, 67);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Inner ConstraintLayout in slot 1 that hosts the included spinner; within this class it is
     * used only to clear its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings scans root once and returns the 68-slot array that the private constructor
     * unpacks.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout or construction throws ClassCastException;
     * a slot that mapBindings left empty arrives as null and is passed on as null.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // The arguments follow the superclass parameter order, not slot order, so the first view
        // passed is slot 39.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[60]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[61]
            , (com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[38]
            );
        // Must come after super has stored layoutSpinner; it links the included binding to this
        // one so that the spinner's rebind requests go through this binding.
        setContainedBinding(this.layoutSpinner);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings relied on to find this view, so the view no longer
        // carries it after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Leaves only bit 0x2 set, so hasPendingBindings is true and the first rebind pass runs
        // even though no field has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including 0x1, are dropped
                // and only the full-invalidation bit 0x2 remains until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included spinner also rebinds fully.
        layoutSpinner.invalidateAll();
        // Only schedules a rebind; the work itself happens later in executeBindings.
        requestRebind();
    }

    /**
     * True if either this binding or the spinner has work; for example, flags of 0 with a dirty
     * spinner still yield true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock was released before this call, so this object's lock is never held while the
        // spinner is queried.
        if (layoutSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe the same lifecycle.
        layoutSpinner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; id 0 is the included spinner, and any
     * other id marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSpinner((com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSpinner(com.obvidor.wishlist.databinding.LayoutCommonSpinnerBinding LayoutSpinner, int fieldId) {
        // Only fieldId 0 sets a dirty bit; a report about any other field id of the spinner
        // returns false, so no rebind is requested for it.
        switch (fieldId) {
            // 0 means "all fields" of the included binding changed
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 so a pending full invalidation survives; for example, 0x2
                        // becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the caller that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before any work is done, so a change that arrives
            // while the spinner runs sets new bits that survive until the next pass.
            mDirtyFlags = 0;
        }
        // Runs the spinner's pending bindings in the same pass, after this binding's flags are
        // already clear.
        executeBindingsOn(layoutSpinner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSpinner
        flag 1 (0x2L): null
    flag mapping end*/
}
