/*
 * Ignores the error and calls onSkeletonShow(false) on Dialogs.selectCountryResult when that is
 * non-null.
 */
package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.helper.Dialogs

object BlockListErrorHandler : (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {
        Dialogs.selectCountryResult?.onSkeletonShow(false)
    }
}
