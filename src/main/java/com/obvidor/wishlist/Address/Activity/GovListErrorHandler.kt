/*
 * Whatever error arrives, the skeleton on Dialogs.selectCountryResult is hidden; nothing else
 * happens.
 */
package com.obvidor.wishlist.Address.Activity

import com.obvidor.wishlist.helper.Dialogs

internal object GovListErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Dialogs.selectCountryResult?.onSkeletonShow(false)
    }
}
