/*
 * Ignores the error and calls onSkeletonShow(false) on selectCountryResult whenever it is set.
 */
package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.helper.Dialogs

object GetAreaListErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Dialogs.selectCountryResult?.onSkeletonShow(false)
    }
}
