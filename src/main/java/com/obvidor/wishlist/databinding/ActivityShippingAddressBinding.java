/*
 * Holds typed references to every view in the activity_shipping_address layout that has an id, so
 * callers can reach those views without findViewById. The static inflate overloads build the view
 * tree from the layout. The bind overloads wrap a tree that already exists. All of them end in
 * ViewDataBinding, which creates a concrete subclass, and that subclass hands each view to the
 * protected constructor. Every field is final and is set once there, so it points at the same view
 * for the life of the binding.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

/**
 * Abstract, so instances come only through inflate or bind; the concrete subclass decides which
 * found view goes into which constructor argument.
 */
public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  /**
   * getText() on an EditText field returns the live Editable, which changes as the user types, so
   * call toString() to keep a fixed value.
   */
  @NonNull
  public final EditText edtAppartment;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtBlock;

  @NonNull
  public final EditText edtBuildingNo;

  @NonNull
  public final EditText edtFloor;

  @NonNull
  public final EditText edtGovernarate;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtPhnNum;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final LinearLayout linDividerLineAddress;

  @NonNull
  public final LinearLayout linDividerLineApartment;

  @NonNull
  public final LinearLayout linDividerLineArea;

  @NonNull
  public final LinearLayout linDividerLineBlock;

  @NonNull
  public final LinearLayout linDividerLineBuilding;

  @NonNull
  public final LinearLayout linDividerLineFirstName;

  @NonNull
  public final LinearLayout linDividerLineFloor;

  @NonNull
  public final LinearLayout linDividerLineGovern;

  @NonNull
  public final LinearLayout linDividerLineNotes;

  @NonNull
  public final LinearLayout linDividerLineNumber;

  @NonNull
  public final LinearLayout linDividerLineStreet;

  @NonNull
  public final LinearLayout linDividerLineSurname;

  /**
   * There are nine RelativeLayout fields against eleven EditText fields, so not every input has a
   * container field of its own here.
   */
  @NonNull
  public final RelativeLayout relAppartment;

  @NonNull
  public final RelativeLayout relArea;

  @NonNull
  public final RelativeLayout relBlock;

  @NonNull
  public final RelativeLayout relBuilding;

  @NonNull
  public final RelativeLayout relFirstName;

  @NonNull
  public final RelativeLayout relGovernorate;

  @NonNull
  public final RelativeLayout relNotes;

  @NonNull
  public final RelativeLayout relNumber;

  @NonNull
  public final RelativeLayout relStreet;

  /**
   * This is the androidx appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
   * accepts.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarAddShippingAddress;

  @NonNull
  public final TextView txtAddShippingAddress;

  @NonNull
  public final TextView txtAppartment;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtBlock;

  @NonNull
  public final TextView txtBuilding;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFloor;

  @NonNull
  public final TextView txtGovernorate;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtStreet;

  @NonNull
  public final TextView txtSurname;

  /**
   * Views arrive by position in the same order the fields are declared, and long runs share a
   * type. If two EditText arguments are swapped, the code still compiles but each field holds the
   * other's view. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAppartment, EditText edtArea, EditText edtBlock, EditText edtBuildingNo,
      EditText edtFloor, EditText edtGovernarate, EditText edtName, EditText edtNotes,
      EditText edtPhnNum, EditText edtStreet, EditText edtSurname, LinearLayout linDividerLineAddress,
      LinearLayout linDividerLineApartment, LinearLayout linDividerLineArea,
      LinearLayout linDividerLineBlock, LinearLayout linDividerLineBuilding,
      LinearLayout linDividerLineFirstName, LinearLayout linDividerLineFloor,
      LinearLayout linDividerLineGovern, LinearLayout linDividerLineNotes,
      LinearLayout linDividerLineNumber, LinearLayout linDividerLineStreet,
      LinearLayout linDividerLineSurname, RelativeLayout relAppartment, RelativeLayout relArea,
      RelativeLayout relBlock, RelativeLayout relBuilding, RelativeLayout relFirstName,
      RelativeLayout relGovernorate, RelativeLayout relNotes, RelativeLayout relNumber,
      RelativeLayout relStreet, androidx.appcompat.widget.Toolbar toolbarAddShippingAddress,
      TextView txtAddShippingAddress, TextView txtAppartment, TextView txtArea, TextView txtBlock,
      TextView txtBuilding, TextView txtFirstName, TextView txtFloor, TextView txtGovernorate,
      TextView txtNotes, TextView txtNumber, TextView txtStreet, TextView txtSurname) {
    // ViewDataBinding keeps _root, and getRoot() returns that same view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAppartment = edtAppartment;
    this.edtArea = edtArea;
    this.edtBlock = edtBlock;
    this.edtBuildingNo = edtBuildingNo;
    this.edtFloor = edtFloor;
    this.edtGovernarate = edtGovernarate;
    this.edtName = edtName;
    this.edtNotes = edtNotes;
    this.edtPhnNum = edtPhnNum;
    this.edtStreet = edtStreet;
    this.edtSurname = edtSurname;
    this.linDividerLineAddress = linDividerLineAddress;
    this.linDividerLineApartment = linDividerLineApartment;
    this.linDividerLineArea = linDividerLineArea;
    this.linDividerLineBlock = linDividerLineBlock;
    this.linDividerLineBuilding = linDividerLineBuilding;
    this.linDividerLineFirstName = linDividerLineFirstName;
    this.linDividerLineFloor = linDividerLineFloor;
    this.linDividerLineGovern = linDividerLineGovern;
    this.linDividerLineNotes = linDividerLineNotes;
    this.linDividerLineNumber = linDividerLineNumber;
    this.linDividerLineStreet = linDividerLineStreet;
    this.linDividerLineSurname = linDividerLineSurname;
    this.relAppartment = relAppartment;
    this.relArea = relArea;
    this.relBlock = relBlock;
    this.relBuilding = relBuilding;
    this.relFirstName = relFirstName;
    this.relGovernorate = relGovernorate;
    this.relNotes = relNotes;
    this.relNumber = relNumber;
    this.relStreet = relStreet;
    this.toolbarAddShippingAddress = toolbarAddShippingAddress;
    this.txtAddShippingAddress = txtAddShippingAddress;
    this.txtAppartment = txtAppartment;
    this.txtArea = txtArea;
    this.txtBlock = txtBlock;
    this.txtBuilding = txtBuilding;
    this.txtFirstName = txtFirstName;
    this.txtFloor = txtFloor;
    this.txtGovernorate = txtGovernorate;
    this.txtNotes = txtNotes;
    this.txtNumber = txtNumber;
    this.txtStreet = txtStreet;
    this.txtSurname = txtSurname;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot true, the tree
   * is added to root, and the binding's own root is still the layout's top view, not root.
   */
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has called
    // setDefaultComponent, and that null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shipping_address and returns the binding already
    // typed as this class.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout_width and layout_height are not applied
   * until it is added to a container, for example by setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so this overload never attaches the tree to any parent.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from activity_shipping_address; the view passed must be
   * that layout's top view.
   */
  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binder for this layout id, and the cast narrows the
    // general result to this type.
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
