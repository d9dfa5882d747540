/*
 * Error callback for a notify-me request: it hides the progress dialog, then shows the generic
 * error string in a snackbar on the given activity, ignoring the throwable.
 */
package com.obvidor.wishlist.Home

import android.app.Activity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

internal class NotifyMeErrorHandler(private val activity: Activity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Global.hideProgressDialog()
        Global.showSnackbar(activity, activity.resources.getString(R.string.error))
    }
}
