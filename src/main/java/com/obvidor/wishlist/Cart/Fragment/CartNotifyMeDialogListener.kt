/*
 * Passes a submitted notify-me form from the dialog to the cart fragment's notifyMeApi, sending
 * name, email and mobile number in that order.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.ProductDetail.Model.NotifyMeModel
import com.obvidor.wishlist.helper.AlertDialogInterface

class CartNotifyMeDialogListener(
    private val fragment: CartFragment
) : AlertDialogInterface {

    override fun onNotifyMeSubmitClick(notifyMeModel: NotifyMeModel) {
        fragment.notifyMeApi(
            notifyMeModel.fullName,
            notifyMeModel.email,
            notifyMeModel.mobileNumber
        )
    }
}
