package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckoutNewActivity : BaseActivity() {
    private var disposable: Disposable? = null

    private lateinit var viewModel: CheckoutViewModel
    private lateinit var productsDBHelper: DBHelper

    /**
     * Checks run in the order shown and stop at the first failure, so only one snackbar appears
     * per tap; the API is called only when every check passes.
     */
    private fun addAddressValidation() {
        if (binding.layoutAddAddress.edtFirstName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.invalid_name)
            )
        } else if (binding.layoutAddAddress.edtLastName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.invalid_last_name)
            )
        } else if (binding.layoutAddAddress.edtPhoneNo.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.error_enter_phone_no)
            )
        } else if (binding.layoutAddAddress.edtPhoneNo.text.toString().length < 8) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_mob_num)
            )
        } else if (binding.layoutAddAddress.edtCountry.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_country)
            )
        } else if (viewModel.isHasStates() == "1" && binding.layoutAddAddress.edtGovernate.text.isEmpty()){
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.incoorect_governorate)
                )

        } else if (viewModel.isHasAreas() == "1" && binding.layoutAddAddress.edtTown.text.isEmpty()){
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.incorrect_area)
                )

        } else if (viewModel.isHasBlock() == "1" && binding.layoutAddAddress.edtBlock.text.isEmpty()){
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.incorrect_block)
                )

        } else if (binding.layoutAddAddress.edtStreet.text.isEmpty()){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_street_add)
            )
        } else if (binding.layoutAddAddress.edtHouse.text.isEmpty()){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.error_house_building)
            )
        } else if (viewModel.getStrLandmarkRequired() != "0" && binding.layoutAddAddress.edtLandmark.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.error_landmark)
            )
        } else if (viewModel.isIDMandatory() && binding.layoutAddAddress.edtIDNo.text.isEmpty()){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.invalid_customer_id_number)
            )
        } else if (viewModel.getStrAddressCountryName() == "KUWAIT" && binding.layoutAddAddress.edtPhoneNo.text.toString().length != 8){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_mob_num)
            )
        } else {
            callAddAddressApi()
        }
    }

    /**
     * Every field is copied, including optional or hidden ones, so empty strings are sent rather
     * than leaving old values in the view model.
     */
    private fun callAddAddressApi(){
        viewModel.setStrAddressFirstName(binding.layoutAddAddress.edtFirstName.text.toString())
        viewModel.setStrAddressLastName(binding.layoutAddAddress.edtLastName.text.toString())
        viewModel.setStrAddressPhoneNo(binding.layoutAddAddress.edtPhoneNo.text.toString())
        viewModel.setStrAddressCountryName(binding.layoutAddAddress.edtCountry.text.toString())
        viewModel.setStrAddressGovernateName(binding.layoutAddAddress.edtGovernate.text.toString())
        viewModel.setStrAddressTownCityName(binding.layoutAddAddress.edtTown.text.toString())
        viewModel.setStrAddressBlockName(binding.layoutAddAddress.edtBlock.text.toString())
        viewModel.setStrAddressStreet(binding.layoutAddAddress.edtStreet.text.toString())
        viewModel.setStrAddressAvenue(binding.layoutAddAddress.edtAvenue.text.toString())
        viewModel.setStrAddressHouseBldg(binding.layoutAddAddress.edtHouse.text.toString())
        viewModel.setStrAddressFlat(binding.layoutAddAddress.edtFlat.text.toString())
        viewModel.setStrAddressFloor(binding.layoutAddAddress.edtFloor.text.toString())
        viewModel.setStrAddressLandmark(binding.layoutAddAddress.edtLandmark.text.toString())
        viewModel.setStrAddressIDNumber(binding.layoutAddAddress.edtIDNo.text.toString())
        viewModel.setStrAddressNotes(binding.layoutAddAddress.edtNotes.text.toString())
        // The default flag is sent as the string "1" or "0".
        viewModel.setStrAddressIsDefault(if(binding.layoutAddAddress.switchBtnMakeDefault.isChecked) "1" else "0")
        // The dialog is shown before the request starts; this method never dismisses it.
        Global.showProgressDialog(this)
        viewModel.addAddressApi(this)
    }

    private fun callCheckItemStock() {
        val cpData = productsDBHelper.getAllCartEntityIDs().toString()
        // List.toString gives "[12, 15]"; dropping the first and last characters sends "12, 15".
        // An empty cart gives "[]", which becomes "".
        val strCpData = cpData.substring(1, productsDBHelper.getAllCartEntityIDs().toString().length - 1) // strip the surrounding list brackets

        val qtyInCart = productsDBHelper.getAllCartProductQty().toString()
        // Quantities are sent in the same comma-and-space form, e.g. [2, 1] becomes "2, 1".
        val strQtyData = qtyInCart.substring(1, productsDBHelper.getAllCartProductQty().toString().length - 1) // strip the surrounding list brackets
        viewModel.callCheckItemStockApi(this, strCpData, strQtyData)
    }

    private fun callCountryListApi() {
        Global.showProgressDialog(this)
        viewModel.callCountryListApi(this)
    }

    private fun callApplyWalletApi() {
        Global.showProgressDialog(this)
        viewModel.applyWalletApi(this)
    }
    private fun callRemoveWalletApi() {
        Global.showProgressDialog(this)
        viewModel.removeWalletApi(this)
    }

    private fun getCountryList() {
        // With no connection nothing is requested and no message is shown.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // Overwrites any earlier subscription without disposing it.
            disposable = Global.getApiService().getCountryList("country?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result != null) {
                            if (result.getStatus() == 200) {
                                // A 200 with null or empty data leaves the list and the dialog's
                                // skeleton unchanged.
                                if (result.getData() != null && result.getData().isNotEmpty()) {
                                    arrListCountry.clear()
                                    arrListCountry.addAll(result.getData())
                                    // The safe calls make this a no-op when no country dialog has
                                    // registered a callback.
                                    Dialogs.getSelectCountryResult()?.onSelectCountry(arrListCountry)
                                    Dialogs.getSelectCountryResult()?.onSkeletonShow(false)
                                }
                            } else {
                                Global.showSnackbar(this@CheckoutNewActivity, result.getMessage())
                            }
                        } else {
                            Global.showSnackbar(this@CheckoutNewActivity, resources.getString(R.string.error))
                        }
                    },
                    { error -> error.printStackTrace() }
                )
        }
    }

}
