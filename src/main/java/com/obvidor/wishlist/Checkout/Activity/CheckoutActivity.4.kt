package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    lateinit var viewModel: CheckoutViewModel

    // Checks the add-address form; shows the first error found, otherwise sends the address.
    private fun addAddressValidation() {
        // The checks run in form order, and each failing branch returns, so only the first problem
        // is shown and callAddAddressApi runs only when every check passes.
        if (binding.layoutAddAddress.edtFirstName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.invalid_name)
            )
            return
        } else if (binding.layoutAddAddress.edtLastName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.invalid_last_name)
            )
            return
        } else if (binding.layoutAddAddress.edtPhoneNo.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.error_enter_phone_no)
            )
            return
        } else if (binding.layoutAddAddress.edtPhoneNo.text.toString().length < 8) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_mob_num)
            )
            return
        } else if (binding.layoutAddAddress.edtCountry.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_country)
            )
            return
        } else if (viewModel.isHasStates() == "1" && binding.layoutAddAddress.edtGovernate.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incoorect_governorate)
            )

            return
        } else if (viewModel.isHasAreas() == "1" && binding.layoutAddAddress.edtTown.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_area)
            )

            return
        } else if (viewModel.isHasBlock() == "1" && binding.layoutAddAddress.edtBlock.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_block)
            )

            return
        } else if (binding.layoutAddAddress.edtStreet.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_street_add)
            )
            return
        }
        else if (binding.layoutAddAddress.edtHouse.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.error_house_building)
            )
            return
        }
        else if (viewModel?.strLandmarkRequired != "0"
            && binding.layoutAddAddress.edtLandmark.text.isEmpty()
        ) {
            // Reached for every strLandmarkRequired value other than "0", including null or empty.
            Global.showSnackbar(
                this,
                resources.getString(R.string.error_landmark)
            )

            return
        } else if (viewModel.isIDMandatory && binding.layoutAddAddress.edtIDNo.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.invalid_customer_id_number)
            )
            return
        }

        // Kuwaiti phone numbers must have exactly 8 digits
        if (viewModel.strAddressCountryName == "KUWAIT") {
            // The length check above already rejects fewer than 8, so this only rejects longer
            // numbers, e.g. 9 digits. strAddressCountryName is read before callAddAddressApi
            // copies the country field, so this compares the value the view model already holds.
            if (binding.layoutAddAddress.edtPhoneNo.text.toString().length != 8) {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.incorrect_mob_num)
                )
                return
            }
        }

        callAddAddressApi()
    }

    /**
     * Copies every field, including optional ones such as avenue, flat, floor and notes, which go
     * through as "" when left blank.
     */
    private fun callAddAddressApi() {
        viewModel.apply {
            strAddressFirstName = binding.layoutAddAddress.edtFirstName.text.toString()
            strAddressLastName = binding.layoutAddAddress.edtLastName.text.toString()
            strAddressPhoneNo = binding.layoutAddAddress.edtPhoneNo.text.toString()
            strAddressCountryName = binding.layoutAddAddress.edtCountry.text.toString()
            strAddressGovernateName = binding.layoutAddAddress.edtGovernate.text.toString()
            strAddressTownCityName = binding.layoutAddAddress.edtTown.text.toString()
            strAddressBlockName = binding.layoutAddAddress.edtBlock.text.toString()
            strAddressStreet = binding.layoutAddAddress.edtStreet.text.toString()
            strAddressAvenue = binding.layoutAddAddress.edtAvenue.text.toString()
            strAddressHouseBldg = binding.layoutAddAddress.edtHouse.text.toString()
            strAddressFlat = binding.layoutAddAddress.edtFlat.text.toString()
            strAddressFloor = binding.layoutAddAddress.edtFloor.text.toString()
            strAddressLandmark = binding.layoutAddAddress.edtLandmark.text.toString()
            strAddressIDNumber = binding.layoutAddAddress.edtIDNo.text.toString()
            strAddressNotes = binding.layoutAddAddress.edtNotes.text.toString()
            // The default flag is kept as the string "1" or "0", not a Boolean.
            strAddressIsDefault =
                if (binding.layoutAddAddress.switchBtnMakeDefault.isChecked) "1" else "0"
        }

        Global.showProgressDialog(this)
        viewModel.addAddressApi(this)

    }

}
