/*
 * Handles a country pick by writing its name into the add-address country field and clearing the
 * governate, town and block fields, so no lower-level choice made under an earlier country stays
 * shown. It then saves the name on the activity and the id on the view model.
 */
package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.helper.AlertDialogInterface

class CountrySelectionListener(private val activity: CheckoutActivity) : AlertDialogInterface {

    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.layoutAddAddress.edtCountry.setText(name)
        activity.binding.layoutAddAddress.edtGovernate.setText("")
        activity.binding.layoutAddAddress.edtTown.setText("")
        activity.binding.layoutAddAddress.edtBlock.setText("")
        activity.strName = name
        // A null id is stored as the string "null"; hasAreaGovBlock is not used here.
        activity.viewModel.strAddressCountryID = id.toString()
    }
}
