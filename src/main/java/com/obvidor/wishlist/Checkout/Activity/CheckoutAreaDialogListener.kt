/*
 * Writes an area picked in a dialog into the checkout address form, clears the block field, and
 * keeps the area name on the activity and its id on the view model.
 */
package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.helper.AlertDialogInterface

class CheckoutAreaDialogListener(private val activity: CheckoutActivity) : AlertDialogInterface {
    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.layoutAddAddress.edtTown.setText(name)
        activity.binding.layoutAddAddress.edtBlock.setText("")
        activity.strAreaName = name
        // A null id is stored as the text "null".
        activity.viewModel.strAddressTownCityID = id.toString()
        // The block field is only shown for areas that have blocks
        activity.binding.layoutAddAddress.clBlock.visibility = if (hasAreaGovBlock == "1") View.VISIBLE else View.GONE
    }
}
