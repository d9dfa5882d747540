/*
 * Handles a governate picked in a selection dialog. It shows the name, clears the dependent town
 * and block fields, and stores the name and id on the activity.
 */
package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.helper.AlertDialogInterface

class GovernateSelectListener(private val activity: CheckoutNewActivity) : AlertDialogInterface {
    override fun onAreaCountrySelected(name: String, id: Int?, hasAreaGovBlock: String?) {
        activity.binding.layoutAddAddress.edtGovernate.setText(name)
        activity.binding.layoutAddAddress.edtTown.setText("")
        activity.binding.layoutAddAddress.edtBlock.setText("")
        activity.strStateName = name
        activity.viewModel.strAddressGovernateID = "$id"
        // The town and block rows are shown only when hasAreaGovBlock is exactly "1". Null or any
        // other value hides both rows.
        activity.binding.layoutAddAddress.clTown.visibility =
            if (hasAreaGovBlock == "1") View.VISIBLE else View.GONE
        activity.binding.layoutAddAddress.clBlock.visibility =
            if (hasAreaGovBlock == "1") View.VISIBLE else View.GONE
    }
}
