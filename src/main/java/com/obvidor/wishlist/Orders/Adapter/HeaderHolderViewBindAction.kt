/*
 * A private callback object whose invocation does nothing and returns Unit.
 */
package com.obvidor.wishlist.Orders.Adapter

private object HeaderHolderViewBindAction : () -> Unit {
    override fun invoke() = Unit
}
