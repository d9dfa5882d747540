/*
 * Function object whose invocation calls Global.clearCartInsider with no arguments.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.helper.Global

internal object CartClearAction : () -> Unit {
    override fun invoke() {
        Global.clearCartInsider()
    }
}
