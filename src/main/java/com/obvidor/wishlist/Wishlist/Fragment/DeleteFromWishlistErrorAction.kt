/*
 * Error callback that ignores the throwable and shows the fixed error string as a snackbar on the
 * activity.
 */
package com.obvidor.wishlist.Wishlist.Fragment

import android.app.Activity

import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

internal class DeleteFromWishlistErrorAction(private val activity: Activity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Global.showSnackbar (activity, activity.resources.getString (R.string.error))
    }
}
