/*
 * Zero-argument function object bound to one WishListActivity; each invocation forwards that
 * activity's current cart data to Global.
 */
package com.obvidor.wishlist.Wishlist.Activity

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

// Reports the locally stored cart, session id and total to Insider
internal class CartOfflineSyncAction(
    private val activity: WishListActivity
) : () -> Unit {
    override fun invoke() {
        // The data is read on every invocation, not at construction, so later cart changes are
        // seen.
        val helper: DBHelper = activity.productsDBHelper
        Global.cartVisitedForOffileInsider(
            helper.allCartProducts,
            Global.getStringFromSharedPref(activity, Constants.PREFS_SESSION_ID),
            activity.strTotalAmonut
        )
    }
}
