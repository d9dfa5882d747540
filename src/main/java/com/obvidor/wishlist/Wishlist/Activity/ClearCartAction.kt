/*
 * Stateless singleton function object whose invocation only delegates to Global.clearCartInsider.
 */
package com.obvidor.wishlist.Wishlist.Activity

import com.obvidor.wishlist.helper.Global

internal object ClearCartAction : () -> Unit {
    override fun invoke() = Global.clearCartInsider()
}
