/*
 * Handles an area selection callback for the add-address screen by filling the town field,
 * clearing any earlier block and storing the area name and id on the activity.
 */
package com.obvidor.wishlist.Address.Activity

import android.view.View
import com.obvidor.wishlist.helper.AlertDialogInterface

class AddressAreaListener(private val activity: AddAddressActivity) : AlertDialogInterface {

    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.edtTown.setText(name)
        activity.binding.edtBlock.setText("")
        activity.strAreaName = name
        // A null id is stored as the text "null", not as an empty string.
        activity.strAreaID = id.toString()
        // The block field is shown only for areas that have blocks
        activity.binding.clBlock.visibility = if (hasAreaGovBlock == "1") View.VISIBLE else View.GONE
    }
}
