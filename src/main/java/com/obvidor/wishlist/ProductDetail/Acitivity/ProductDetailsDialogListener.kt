/*
 * Builds a dialog callback for the product screen that forwards the notify-me form fields to the
 * activity's notifyMeApi.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.ProductDetail.Model.NotifyMeModel
import com.obvidor.wishlist.helper.AlertDialogInterface

val ProductDetailsActivity.productDetailsDialogListener: AlertDialogInterface
    get() = object : AlertDialogInterface {
        override fun onNotifyMeSubmitClick(notifyMeModel: NotifyMeModel) {
            // The argument order must match notifyMeApi: name, then email, then mobile number.
            notifyMeApi(
                notifyMeModel.fullName,
                notifyMeModel.email,
                notifyMeModel.mobileNumber
            )
        }
    }
