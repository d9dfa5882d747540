/*
 * Wraps a plain function as a LiveData Observer and passes each changed value to it unchanged.
 */
package com.obvidor.wishlist.Checkout.Activity

import androidx.lifecycle.Observer

internal class CheckoutNewActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is CheckoutNewActivitySamObserver && function == other.function

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
