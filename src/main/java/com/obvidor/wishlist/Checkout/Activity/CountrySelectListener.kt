/*
 * Handles a country picked in a selection dialog. It shows the name, clears the dependent
 * governate, town and block fields, and stores the name and id.
 */
package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.helper.AlertDialogInterface

class CountrySelectListener(private val activity: CheckoutNewActivity) : AlertDialogInterface {
    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.layoutAddAddress.edtCountry.setText(name)
        activity.binding.layoutAddAddress.edtGovernate.setText("")
        activity.binding.layoutAddAddress.edtTown.setText("")
        activity.binding.layoutAddAddress.edtBlock.setText("")
        activity.strName = name
        // A null id is stored as the string "null".
        activity.viewModel.strAddressCountryID = "$id"
    }
}
