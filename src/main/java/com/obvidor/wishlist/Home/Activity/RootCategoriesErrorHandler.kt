/*
 * Error callback that only hides the progress dialog and ignores the throwable.
 */
package com.obvidor.wishlist.Home.Activity

import com.obvidor.wishlist.helper.Global

internal object RootCategoriesErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Global.hideProgressDialog()
}
