/*
 * Applies a picked governorate to the address form: stores its name and id, clears town and block,
 * and shows or hides their sections.
 */
package com.obvidor.wishlist.Address.Activity

import android.view.View

import com.obvidor.wishlist.helper.AlertDialogInterface

class AddressStateListener(private val activity: AddAddressActivity) : AlertDialogInterface {

    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.edtGovernate.setText(name)
        activity.binding.edtTown.setText("")
        activity.binding.edtBlock.setText("")
        activity.strStateName = name
        activity.strStateID = id.toString()
        // Town and block fields only apply when the state has area/governorate/block data
        activity.binding.clTown.visibility = if (hasAreaGovBlock == "1") View.VISIBLE else View.GONE
        // Null or any flag other than "1" hides both sections; the two checks are written
        // inversely but agree.
        activity.binding.clBlock.visibility = if (hasAreaGovBlock != "1") View.GONE else View.VISIBLE
    }
}
