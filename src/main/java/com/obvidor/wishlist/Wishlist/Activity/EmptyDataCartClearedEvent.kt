/*
 * Invoking it posts the fixed "CartCleared" event through Pushwoosh in-app messaging.
 */
package com.obvidor.wishlist.Wishlist.Activity

import com.pushwoosh.inapp.PushwooshInApp

internal object EmptyDataCartClearedEvent : () -> Unit {
    override fun invoke() {
        PushwooshInApp.getInstance().postEvent("CartCleared")
    }
}
