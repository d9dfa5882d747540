/*
 * When an area is picked, this callback fills the town field, clears the block field, and saves
 * the area name and id. It also shows or hides the block section based on the picked area's flag.
 */
package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.helper.AlertDialogInterface

class CountryAreaSelectionListener(private val activity: CheckoutNewActivity)
    : AlertDialogInterface {
    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock:String?) {
        activity.binding.layoutAddAddress.edtTown.setText(name)
        // The block text is cleared on each new area pick, but this callback leaves the view
        // model's block id as it was.
        activity.binding.layoutAddAddress.edtBlock.setText("")
        activity.strAreaName = name
        // A null id becomes the string "null" here.
        activity.viewModel.strAddressTownCityID = id.toString()

        // The block field is only shown for areas that have blocks
        if (hasAreaGovBlock == "1"){
            activity.binding.layoutAddAddress.clBlock.visibility = View.VISIBLE
        }
        else{
            activity.binding.layoutAddAddress.clBlock.visibility = View.GONE
        }
    }
}
