/*
 * When invoked, passes MainActivity's allCartProducts, the PREFS_SESSION_ID shared-pref string and
 * strTotalAmonut to Global.cartVisitedForOffileInsider, reading all three at call time.
 */
package com.obvidor.wishlist.Home.Activity

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

internal class CartVisitedAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = performAction()

    private fun performAction() {
        val helper = activity.productsDBHelper
        Global.cartVisitedForOffileInsider(
            helper.allCartProducts,
            Global.getStringFromSharedPref(activity, Constants.PREFS_SESSION_ID),
            activity.strTotalAmonut
        )
    }
}
