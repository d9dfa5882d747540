/*
 * Fills the checkout block field from a dialog pick, saving the name on the activity and the id as
 * text on the view model.
 */
package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.helper.AlertDialogInterface

class CheckoutBlockDialogListener(private val activity: CheckoutActivity) : AlertDialogInterface {
    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.layoutAddAddress.edtBlock.setText(name)
        activity.strBlockName = name
        activity.viewModel.strAddressBlockID = id.toString()
    }
}
