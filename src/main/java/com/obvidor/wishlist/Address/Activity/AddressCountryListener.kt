/*
 * Applies a country picked in a selection dialog to the address form, clearing the governorate,
 * town and block fields that depended on the earlier country.
 */
package com.obvidor.wishlist.Address.Activity

import com.obvidor.wishlist.helper.AlertDialogInterface

class AddressCountryListener(private val activity: AddAddressActivity) : AlertDialogInterface {

    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.edtCountry.setText(name)
        activity.binding.edtGovernate.setText("")
        activity.binding.edtTown.setText("")
        activity.binding.edtBlock.setText("")

        activity.strName = name
        // A null id is stored as the text "null".
        activity.strCountryID = id.toString()
    }
}
