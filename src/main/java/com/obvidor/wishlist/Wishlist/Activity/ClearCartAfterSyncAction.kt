/*
 * Singleton action that, like ClearCartAction, only calls Global.clearCartInsider when invoked.
 */
package com.obvidor.wishlist.Wishlist.Activity

import com.obvidor.wishlist.helper.Global

internal object ClearCartAfterSyncAction : () -> Unit {
    override fun invoke() = Global.clearCartInsider()
}
