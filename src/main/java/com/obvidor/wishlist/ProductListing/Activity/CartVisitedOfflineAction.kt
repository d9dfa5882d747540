/*
 * When invoked, reports a cart visit through Global.cartVisitedForOffileInsider using the
 * activity's cart rows from productsDBHelper, the shared-preference session id and strTotalAmonut,
 * all read at call time.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

class CartVisitedOfflineAction (private val activity: ProductListingActivity) : Function0<Unit> {
    override fun invoke() {
        (
                //Insider Event custom
                Global.cartVisitedForOffileInsider(
                    activity.productsDBHelper.getAllCartProducts(),
                    Global.getStringFromSharedPref(activity,Constants.PREFS_SESSION_ID),
                    activity.strTotalAmonut
                )

                )

    }


}
