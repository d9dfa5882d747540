/*
 * This callback takes submitted gift details and stores them on the checkout view model. Only
 * after that does it call the activity's setGiftDetails.
 */
package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.helper.AlertDialogInterface

class GiftDetailsSubmitListener(private val activity: CheckoutNewActivity)
    : AlertDialogInterface {
    override fun onGiftDetailSubmitClick(giftDetailsDataModel: GiftDetailsDataModel) {
        activity.viewModel.giftDetailsDataModel = giftDetailsDataModel
        activity.setGiftDetails()
    }
}
