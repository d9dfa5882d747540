/*
 * Function object that passes all cart rows, the session id and fragment.strTotalAmonut to
 * Global.cartVisitedForOffileInsider; fragment.myActivity must be non-null.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

internal class CartVisitAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        Global.cartVisitedForOffileInsider(
            fragment.productsDBHelper.allCartProducts,
            Global.getStringFromSharedPref(
                fragment.myActivity!!,
                Constants.PREFS_SESSION_ID
            ), fragment.strTotalAmonut
        )
    }
}
