/*
 * Reports a cart visit to Insider. If the fragment has no cart model yet, the elvis return exits
 * first, so no event fires and myActivity is never read.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

class GetCartListVisitedAction(private val cartFragment: CartFragment) : () -> Unit {
    override fun invoke() {
        Global.cartVisitedInsider(
            cartFragment.getCartListDataModel ?: return,
            Global.getStringFromSharedPref(cartFragment.myActivity!!, Constants.PREFS_SESSION_ID),
            cartFragment.strTotalAmonut
        )
    }
}
