/*
 * Holds typed references to the views of the add-address layout, so screen code reads fields
 * instead of looking views up by id. The abstract class declares the fields and the static entry
 * points, and a concrete subclass fills them through the protected constructor. The inflate
 * overloads build a new tree from R.layout.activity_add_address, while the bind overloads wrap a
 * tree that already exists. Each overload without a component argument forwards to its deprecated
 * sibling with DataBindingUtil's default component.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;
import com.suke.widget.SwitchButton;

@SuppressWarnings("unchecked")
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  /**
   * The only Button in this binding. Every other input is an EditText or the switch.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * The cl* rows, edt* inputs and txt* labels come in sets that share a suffix, with two
   * exceptions. clHouseBldg goes with edtHouse and txtHouse. clGovernate and edtGovernate go with
   * txtGovernorate, which is spelled differently. A search by one suffix alone can therefore miss
   * a member of a set.
   */
  @NonNull
  public final ConstraintLayout clAvenue;

  @NonNull
  public final ConstraintLayout clBlock;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clFlat;

  @NonNull
  public final ConstraintLayout clFloor;

  @NonNull
  public final ConstraintLayout clGovernate;

  @NonNull
  public final ConstraintLayout clHouseBldg;

  @NonNull
  public final ConstraintLayout clIDNo;

  @NonNull
  public final ConstraintLayout clLandmark;

  @NonNull
  public final ConstraintLayout clLastName;

  @NonNull
  public final ConstraintLayout clNotes;

  @NonNull
  public final ConstraintLayout clPhoneCode;

  @NonNull
  public final ConstraintLayout clPhoneNo;

  @NonNull
  public final ConstraintLayout clStreet;

  @NonNull
  public final ConstraintLayout clTown;

  /**
   * Every address part, including country, governate and phone code, is an EditText here. Reading
   * a value means calling getText on the edt* field, not the txt* label.
   */
  @NonNull
  public final EditText edtAvenue;

  @NonNull
  public final EditText edtBlock;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtFlat;

  @NonNull
  public final EditText edtFloor;

  @NonNull
  public final EditText edtGovernate;

  @NonNull
  public final EditText edtHouse;

  @NonNull
  public final EditText edtIDNo;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtPhoneCode;

  @NonNull
  public final EditText edtPhoneNo;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final EditText edtTown;

  /**
   * ivConfirmation, ivReview and ivShipping are declared as TextView, not ImageView, so TextView
   * methods such as setText apply to them and ImageView methods need no cast.
   */
  @NonNull
  public final TextView ivConfirmation;

  @NonNull
  public final TextView ivReview;

  @NonNull
  public final TextView ivShipping;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * These are grouping LinearLayouts whose names list the rows they relate to, such as first and
   * last name. The field rows themselves are reached through the cl*, edt* and txt* fields, not
   * through these.
   */
  @NonNull
  public final LinearLayout linCountryGovernate;

  @NonNull
  public final LinearLayout linDivReview;

  @NonNull
  public final LinearLayout linDivShipping;

  @NonNull
  public final LinearLayout linFirstLastName;

  @NonNull
  public final LinearLayout linFloorLandmark;

  @NonNull
  public final LinearLayout linHouseFlat;

  @NonNull
  public final LinearLayout linMakeDefault;

  @NonNull
  public final LinearLayout linPhoneNo;

  @NonNull
  public final LinearLayout linStreetBlock;

  @NonNull
  public final LinearLayout linTownBlock;

  /**
   * relShippingStatus and rlProgress are RelativeLayout groups, so setting visibility on one of
   * them shows or hides everything inside it at once.
   */
  @NonNull
  public final RelativeLayout relShippingStatus;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * This toggle comes from the com.suke.widget library, not the platform, so its checked-state API
   * is that library's.
   */
  @NonNull
  public final SwitchButton switchBtnMakeDefault;

  @NonNull
  public final TextView txtAvenue;

  @NonNull
  public final TextView txtBlock;

  @NonNull
  public final TextView txtConfirmation;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFlat;

  @NonNull
  public final TextView txtFloor;

  @NonNull
  public final TextView txtGovernorate;

  @NonNull
  public final TextView txtHouse;

  @NonNull
  public final TextView txtIDNo;

  @NonNull
  public final TextView txtLandmark;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtMakeDefault;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPhoneCode;

  @NonNull
  public final TextView txtPhoneNo;

  /**
   * txtReviewLabel, txtShipping and txtConfirmation sit beside the iv* TextViews of the same names
   * and are a separate set of views.
   */
  @NonNull
  public final TextView txtReviewLabel;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtStreet;

  @NonNull
  public final TextView txtTown;

  /**
   * These fields are typed only as View, so anything beyond View methods needs a cast. Their names
   * echo the block, country, governate, phone code and town fields.
   */
  @NonNull
  public final View viewBlock;

  @NonNull
  public final View viewCountry;

  @NonNull
  public final View viewGovernate;

  @NonNull
  public final View viewPhoneCode;

  @NonNull
  public final View viewTownCity;

  /**
   * Takes the component, the root, the observed field count, and then one view per field in
   * alphabetical field order. Many parameters share a type, so a swap would still compile but
   * would put the wrong view in a field.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ConstraintLayout clAvenue, ConstraintLayout clBlock,
      ConstraintLayout clCountry, ConstraintLayout clFirstName, ConstraintLayout clFlat,
      ConstraintLayout clFloor, ConstraintLayout clGovernate, ConstraintLayout clHouseBldg,
      ConstraintLayout clIDNo, ConstraintLayout clLandmark, ConstraintLayout clLastName,
      ConstraintLayout clNotes, ConstraintLayout clPhoneCode, ConstraintLayout clPhoneNo,
      ConstraintLayout clStreet, ConstraintLayout clTown, EditText edtAvenue, EditText edtBlock,
      EditText edtCountry, EditText edtFirstName, EditText edtFlat, EditText edtFloor,
      EditText edtGovernate, EditText edtHouse, EditText edtIDNo, EditText edtLandmark,
      EditText edtLastName, EditText edtNotes, EditText edtPhoneCode, EditText edtPhoneNo,
      EditText edtStreet, EditText edtTown, TextView ivConfirmation, TextView ivReview,
      TextView ivShipping, LayoutToolbarBinding layoutToolbar, LinearLayout linCountryGovernate,
      LinearLayout linDivReview, LinearLayout linDivShipping, LinearLayout linFirstLastName,
      LinearLayout linFloorLandmark, LinearLayout linHouseFlat, LinearLayout linMakeDefault,
      LinearLayout linPhoneNo, LinearLayout linStreetBlock, LinearLayout linTownBlock,
      RelativeLayout relShippingStatus, RelativeLayout rlProgress,
      SwitchButton switchBtnMakeDefault, TextView txtAvenue, TextView txtBlock,
      TextView txtConfirmation, TextView txtCountry, TextView txtFirstName, TextView txtFlat,
      TextView txtFloor, TextView txtGovernorate, TextView txtHouse, TextView txtIDNo,
      TextView txtLandmark, TextView txtLastName, TextView txtMakeDefault, TextView txtNotes,
      TextView txtPhoneCode, TextView txtPhoneNo, TextView txtReviewLabel, TextView txtShipping,
      TextView txtStreet, TextView txtTown, View viewBlock, View viewCountry, View viewGovernate,
      View viewPhoneCode, View viewTownCity) {
    // The superclass keeps the component and the root, and it sizes its field-observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clAvenue = clAvenue;
    this.clBlock = clBlock;
    this.clCountry = clCountry;
    this.clFirstName = clFirstName;
    this.clFlat = clFlat;
    this.clFloor = clFloor;
    this.clGovernate = clGovernate;
    this.clHouseBldg = clHouseBldg;
    this.clIDNo = clIDNo;
    this.clLandmark = clLandmark;
    this.clLastName = clLastName;
    this.clNotes = clNotes;
    this.clPhoneCode = clPhoneCode;
    this.clPhoneNo = clPhoneNo;
    this.clStreet = clStreet;
    this.clTown = clTown;
    this.edtAvenue = edtAvenue;
    this.edtBlock = edtBlock;
    this.edtCountry = edtCountry;
    this.edtFirstName = edtFirstName;
    this.edtFlat = edtFlat;
    this.edtFloor = edtFloor;
    this.edtGovernate = edtGovernate;
    this.edtHouse = edtHouse;
    this.edtIDNo = edtIDNo;
    this.edtLandmark = edtLandmark;
    this.edtLastName = edtLastName;
    this.edtNotes = edtNotes;
    this.edtPhoneCode = edtPhoneCode;
    this.edtPhoneNo = edtPhoneNo;
    this.edtStreet = edtStreet;
    this.edtTown = edtTown;
    this.ivConfirmation = ivConfirmation;
    this.ivReview = ivReview;
    this.ivShipping = ivShipping;
    // The toolbar is stored as its nested binding object, not as the include's root view.
    this.layoutToolbar = layoutToolbar;
    this.linCountryGovernate = linCountryGovernate;
    this.linDivReview = linDivReview;
    this.linDivShipping = linDivShipping;
    this.linFirstLastName = linFirstLastName;
    this.linFloorLandmark = linFloorLandmark;
    this.linHouseFlat = linHouseFlat;
    this.linMakeDefault = linMakeDefault;
    this.linPhoneNo = linPhoneNo;
    this.linStreetBlock = linStreetBlock;
    this.linTownBlock = linTownBlock;
    this.relShippingStatus = relShippingStatus;
    this.rlProgress = rlProgress;
    this.switchBtnMakeDefault = switchBtnMakeDefault;
    this.txtAvenue = txtAvenue;
    this.txtBlock = txtBlock;
    this.txtConfirmation = txtConfirmation;
    this.txtCountry = txtCountry;
    this.txtFirstName = txtFirstName;
    this.txtFlat = txtFlat;
    this.txtFloor = txtFloor;
    this.txtGovernorate = txtGovernorate;
    this.txtHouse = txtHouse;
    this.txtIDNo = txtIDNo;
    this.txtLandmark = txtLandmark;
    this.txtLastName = txtLastName;
    this.txtMakeDefault = txtMakeDefault;
    this.txtNotes = txtNotes;
    this.txtPhoneCode = txtPhoneCode;
    this.txtPhoneNo = txtPhoneNo;
    this.txtReviewLabel = txtReviewLabel;
    this.txtShipping = txtShipping;
    this.txtStreet = txtStreet;
    this.txtTown = txtTown;
    this.viewBlock = viewBlock;
    this.viewCountry = viewCountry;
    this.viewGovernate = viewGovernate;
    this.viewPhoneCode = viewPhoneCode;
    this.viewTownCity = viewTownCity;
  }

  /**
   * Inflates a new tree using the default component. When a root is passed with attachToRoot
   * false, the root supplies layout params but the view is not added to it.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_address through DataBindingUtil and returns
    // its binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the returned root is detached and carries no parent layout
   * params.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_address, using the default component.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this type, so the view must have
    // come from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
