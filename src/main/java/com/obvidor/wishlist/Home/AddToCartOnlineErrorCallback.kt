/*
 * Handles a failed add-to-cart request: clears ShowAttributes.isAddedIntoCart, closes the progress
 * dialog, prints the stack trace and shows the generic error snackbar.
 */
package com.obvidor.wishlist.Home

import android.app.Activity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

internal class AddToCartOnlineErrorCallback(private val activity: Activity) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        ShowAttributes.isAddedIntoCart = false
        Global.hideProgressDialog()
        throwable!!.printStackTrace()
        val message = activity.resources.getString(R.string.error)
        Global.showSnackbar(activity, message)
    }
}
