/*
 * Posts the CheckoutSuccess in-app event through the Pushwoosh in-app instance when invoked.
 */
package com.obvidor.wishlist.Orders.Activity

import com.pushwoosh.inapp.PushwooshInApp

internal object OrderSummaryCheckoutEventAction : () -> Unit {
    override fun invoke() = PushwooshInApp.getInstance().postEvent("CheckoutSuccess")
}
