/*
 * When invoked, posts a bare "CartCleared" in-app event through PushwooshInApp, with no
 * attributes.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.pushwoosh.inapp.PushwooshInApp

object EmptyDataAction : Function0<Unit> {
    override fun invoke() {
        PushwooshInApp.getInstance()
            .postEvent(
                "CartCleared")
    }
}
