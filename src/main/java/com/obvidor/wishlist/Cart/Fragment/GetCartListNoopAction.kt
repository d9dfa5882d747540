/*
 * A block that does nothing, for places that require a () -> Unit.
 */
package com.obvidor.wishlist.Cart.Fragment

object GetCartListNoopAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
