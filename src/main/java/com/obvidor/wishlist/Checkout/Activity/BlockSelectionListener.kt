/*
 * When a block is picked, this callback writes its name into the block field and saves the name on
 * the activity and the id on the view model.
 */
package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.helper.AlertDialogInterface

class BlockSelectionListener(private val activity: CheckoutNewActivity)
    : AlertDialogInterface {
    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock:String?) {
        activity.binding.layoutAddAddress.edtBlock.setText(name)

        activity.strBlockName = name
        activity.viewModel.strAddressBlockID = id.toString()
    }
}
