/*
 * Wraps a Kotlin function as an androidx.lifecycle Observer, handing each changed value to it and
 * exposing it as the function delegate.
 */
package com.obvidor.wishlist.Wishlist.Fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WishListFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function(t)

    // Equal to any adapter that wraps the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function, so adapters that compare equal share a hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

}
