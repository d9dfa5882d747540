/*
 * Passes the notify-me dialog's submitted name, email and mobile number from NotifyMeModel to the
 * wishlist fragment's notifyMeApi.
 */
package com.obvidor.wishlist.Wishlist.Fragment

import com.obvidor.wishlist.ProductDetail.Model.NotifyMeModel
import com.obvidor.wishlist.helper.AlertDialogInterface

class OnNotifyMeShowDialogListener internal constructor(private val fragment: WishListFragment) : AlertDialogInterface {
    override fun onNotifyMeSubmitClick(notifyMeModel: NotifyMeModel) {
        fragment.notifyMeApi (notifyMeModel.fullName, notifyMeModel.email, notifyMeModel.mobileNumber)
    }
}
