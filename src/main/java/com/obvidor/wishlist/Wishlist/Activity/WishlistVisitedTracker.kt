/*
 * Singleton action that, when invoked, calls Global.wishlistVisitedInsider with no arguments.
 */
package com.obvidor.wishlist.Wishlist.Activity

import com.obvidor.wishlist.helper.Global

internal object WishlistVisitedTracker : () -> Unit {
    override fun invoke() {
        Global.wishlistVisitedInsider()
    }
}
