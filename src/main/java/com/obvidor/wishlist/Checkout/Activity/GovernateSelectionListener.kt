/*
 * Handles a governate pick by filling the governate field, clearing town and block, and saving the
 * name on the activity and the id on the view model. It then toggles the town and block sections
 * from the hasAreaGovBlock flag.
 */
package com.obvidor.wishlist.Checkout.Activity

import androidx.core.view.isVisible
import com.obvidor.wishlist.helper.AlertDialogInterface

class GovernateSelectionListener(private val activity: CheckoutActivity) : AlertDialogInterface {

    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.layoutAddAddress.edtGovernate.setText(name)
        activity.binding.layoutAddAddress.edtTown.setText("")
        activity.binding.layoutAddAddress.edtBlock.setText("")
        activity.strStateName = name
        // A null id is stored as the string "null".
        activity.viewModel.strAddressGovernateID = id.toString()
        // Only the exact string "1" shows the town and block sections; null or any other value
        // hides both.
        activity.binding.layoutAddAddress.clTown.isVisible = hasAreaGovBlock == "1"
        activity.binding.layoutAddAddress.clBlock.isVisible = hasAreaGovBlock == "1"
    }
}
