/*
 * No-argument callback; each time it is invoked, it calls Global.clearCartInsider.
 */
package com.obvidor.wishlist.Home.Activity

import com.obvidor.wishlist.helper.Global

internal object ClearCartOnUpdateAction : () -> Unit {
    override fun invoke() = clearCart()

    private fun clearCart() {
        Global.clearCartInsider()
    }
}
