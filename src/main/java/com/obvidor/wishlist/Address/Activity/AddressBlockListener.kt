/*
 * Handles a block selection by filling the block field and storing the block name and id on the
 * activity.
 */
package com.obvidor.wishlist.Address.Activity

import com.obvidor.wishlist.helper.AlertDialogInterface

class AddressBlockListener(private val activity: AddAddressActivity) : AlertDialogInterface {
    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.edtBlock.setText(name)
        activity.strBlockName = name
        // A null id becomes the string "null".
        activity.strBlockID = id.toString()
    }
}
