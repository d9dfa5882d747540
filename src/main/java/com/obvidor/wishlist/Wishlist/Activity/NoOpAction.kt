/*
 * Singleton function object that does nothing when invoked and returns Unit.
 */
package com.obvidor.wishlist.Wishlist.Activity

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
