/*
 * Declares the data-binding class for the layout_add_address form. It holds final references to
 * the form's ConstraintLayout holders, EditText inputs, TextView labels, LinearLayout rows, a
 * SwitchButton, a Button and several plain Views. Instances come from the subclass
 * LayoutAddAddressBindingImpl, which resolves each view and passes it through the protected
 * constructor. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id layout_add_address. They use the default
 * DataBindingComponent unless a deprecated overload supplies one.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;
import com.suke.widget.SwitchButton;

/**
 * Field names mirror the view ids exactly, including their differing spellings. For example,
 * edtGovernate and clGovernate sit beside txtGovernorate, and clHouseBldg beside edtHouse, so
 * search by these exact names.
 */
public abstract class LayoutAddAddressBinding extends ViewDataBinding {
  /**
   * Filled from slot 64 of the mapped view array in the subclass. The view with this id must be a
   * Button, or the cast there fails.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * The cl fields are typed ConstraintLayout, so each matching element in the layout must keep
   * that class for the subclass's casts to succeed.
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
   * The edt fields hold what the user types. No variables are bound, so nothing here fills or
   * reads them; callers do both directly.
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
   * The lin fields are typed LinearLayout, unlike the ConstraintLayout cl fields, so those layout
   * elements must stay LinearLayouts.
   */
  @NonNull
  public final LinearLayout linCountryGovernate;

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
   * A SwitchButton from the com.suke.widget library rather than a platform switch, so its checked
   * state and listeners follow that library's API.
   */
  @NonNull
  public final SwitchButton switchBtnMakeDefault;

  @NonNull
  public final TextView txtAvenue;

  @NonNull
  public final TextView txtBlock;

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

  @NonNull
  public final TextView txtStreet;

  @NonNull
  public final TextView txtTown;

  /**
   * Plain View fields accept whatever widget class sits at the id, since the subclass casts them
   * only to View.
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
   * Parameter order is the contract with the subclass. Many parameters share a type, so swapping
   * two arguments in the subclass call still compiles but binds the wrong view to a field.
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected LayoutAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ConstraintLayout clAvenue, ConstraintLayout clBlock,
      ConstraintLayout clCountry, ConstraintLayout clFirstName, ConstraintLayout clFlat,
      ConstraintLayout clFloor, ConstraintLayout clGovernate, ConstraintLayout clHouseBldg,
      ConstraintLayout clIDNo, ConstraintLayout clLandmark, ConstraintLayout clLastName,
      ConstraintLayout clNotes, ConstraintLayout clPhoneCode, ConstraintLayout clPhoneNo,
      ConstraintLayout clStreet, ConstraintLayout clTown, EditText edtAvenue, EditText edtBlock,
      EditText edtCountry, EditText edtFirstName, EditText edtFlat, EditText edtFloor,
      EditText edtGovernate, EditText edtHouse, EditText edtIDNo, EditText edtLandmark,
      EditText edtLastName, EditText edtNotes, EditText edtPhoneCode, EditText edtPhoneNo,
      EditText edtStreet, EditText edtTown, LinearLayout linCountryGovernate,
      LinearLayout linFirstLastName, LinearLayout linFloorLandmark, LinearLayout linHouseFlat,
      LinearLayout linMakeDefault, LinearLayout linPhoneNo, LinearLayout linStreetBlock,
      LinearLayout linTownBlock, SwitchButton switchBtnMakeDefault, TextView txtAvenue,
      TextView txtBlock, TextView txtCountry, TextView txtFirstName, TextView txtFlat,
      TextView txtFloor, TextView txtGovernorate, TextView txtHouse, TextView txtIDNo,
      TextView txtLandmark, TextView txtLastName, TextView txtMakeDefault, TextView txtNotes,
      TextView txtPhoneCode, TextView txtPhoneNo, TextView txtStreet, TextView txtTown,
      View viewBlock, View viewCountry, View viewGovernate, View viewPhoneCode, View viewTownCity) {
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
    this.linCountryGovernate = linCountryGovernate;
    this.linFirstLastName = linFirstLastName;
    this.linFloorLandmark = linFloorLandmark;
    this.linHouseFlat = linHouseFlat;
    this.linMakeDefault = linMakeDefault;
    this.linPhoneNo = linPhoneNo;
    this.linStreetBlock = linStreetBlock;
    this.linTownBlock = linTownBlock;
    this.switchBtnMakeDefault = switchBtnMakeDefault;
    this.txtAvenue = txtAvenue;
    this.txtBlock = txtBlock;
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
    this.txtStreet = txtStreet;
    this.txtTown = txtTown;
    this.viewBlock = viewBlock;
    this.viewCountry = viewCountry;
    this.viewGovernate = viewGovernate;
    this.viewPhoneCode = viewPhoneCode;
    this.viewTownCity = viewTownCity;
  }

  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through DataBindingUtil, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_add_address under root and attaches it only when
    // attachToRoot is true. Unlike the view-binding classes, the attach step is delegated here
    // rather than done with addView.
    return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, R.layout.layout_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, R.layout.layout_add_address, null, false, component);
  }

  public static LayoutAddAddressBinding bind(@NonNull View view) {
    // view must be the root of an already inflated layout_add_address tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper creating a LayoutAddAddressBinding subclass for this
    // layout id.
    return (LayoutAddAddressBinding)bind(component, view, R.layout.layout_add_address);
  }
}
