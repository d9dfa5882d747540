package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.helper.AlertDialogInterface

class CheckoutItemDialogListener : AlertDialogInterface {
    // Nothing to do when the dialog is shown
    override fun onShowDialog() {}
}
