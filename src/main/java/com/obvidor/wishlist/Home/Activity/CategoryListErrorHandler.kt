/*
 * Error callback that hides the progress dialog and prints the throwable's stack trace.
 */
package com.obvidor.wishlist.Home.Activity

import com.obvidor.wishlist.helper.Global

internal object CategoryListErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Global.hideProgressDialog()
        e.printStackTrace()
    }
}
