/*
 * Handles a failed wishlist delete call by logging the throwable's message to standard output and
 * showing the generic error string to the user.
 */
package com.obvidor.wishlist.Cart.Fragment

import android.app.Activity

import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

class DeleteFromWishlistErrorHandler(private val activity: Activity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        System.out.println("ERROR - DELETE wishlist Ws :   " + throwable.localizedMessage)
        Global.showSnackbar(activity, activity.resources.getString(R.string.error))
    }
}
