/*
 * When invoked, reports a cart clear through Global.clearCartInsider and holds no state.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.helper.Global

object ClearCartAction : Function0<Unit> {
    override fun invoke()
    {
        //Insider Event Custom

        Global.clearCartInsider()
    }
}
