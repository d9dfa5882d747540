/*
 * Makes the same call as ClearCartAction: invoking it reports a cart clear through
 * Global.clearCartInsider.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.helper.Global

object ClearCartRetryAction : Function0<Unit> {
    override fun invoke() {
        //Insider Event Custom

        Global.clearCartInsider()
    }
}
