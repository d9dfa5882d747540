/*
 * Fallback no-argument callback; invoking it calls Global.clearCartInsider, just as
 * ClearCartOnUpdateAction does.
 */
package com.obvidor.wishlist.Home.Activity

import com.obvidor.wishlist.helper.Global

internal object ClearCartOnUpdateFallbackAction : () -> Unit {
    override fun invoke() = clearCart()

    private fun clearCart() {
        Global.clearCartInsider()
    }
}
