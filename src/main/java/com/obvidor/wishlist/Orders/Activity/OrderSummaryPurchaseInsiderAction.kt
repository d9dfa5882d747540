/*
 * Sends the activity's orderSummaryData to Global.purchaseInsider, with the session id read from
 * shared preferences under PREFS_SESSION_ID at invoke time.
 */
package com.obvidor.wishlist.Orders.Activity

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

internal class OrderSummaryPurchaseInsiderAction (
    private val activity: OrderSummaryActivity,
) : () -> Unit {
    override fun invoke() = Global.purchaseInsider(activity.orderSummaryData, Global.getStringFromSharedPref(activity, Constants.PREFS_SESSION_ID))
}
