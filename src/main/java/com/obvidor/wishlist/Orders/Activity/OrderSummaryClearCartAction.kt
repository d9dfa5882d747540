/*
 * Invoking it delegates to Global.clearCartInsider; it takes no arguments.
 */
package com.obvidor.wishlist.Orders.Activity

import com.obvidor.wishlist.helper.Global

internal object OrderSummaryClearCartAction : () -> Unit {
    override fun invoke() = Global.clearCartInsider()
}
