/*
 * Handles a notify-me reply, typed as ForgotPasswordResponse. Status 200 shows notify_msg, any
 * other status shows the response's own message, and a null response shows the generic error.
 */
package com.obvidor.wishlist.Home

import android.app.Activity
import com.obvidor.wishlist.ForgotPassword.Model.ForgotPasswordResponse
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

internal class NotifyMeResponseHandler(private val activity: Activity) : (ForgotPasswordResponse?) -> Unit {
    override fun invoke(response: ForgotPasswordResponse?) {
        if (response != null) {
            val isValid = response.status == 200
            when {
                isValid -> Global.showSnackbar(activity, activity.resources.getString(R.string.notify_msg))
                else -> Global.showSnackbar(activity, response.message)
            }
        } else {
            Global.showSnackbar(activity, activity.resources.getString(R.string.error))
        }
        // Runs after every branch, so the progress dialog is hidden on success, on failure and on
        // a null response.
        Global.hideProgressDialog()
    }
}
