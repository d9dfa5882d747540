package com.obvidor.wishlist.Cart.Fragment

import com.pushwoosh.inapp.PushwooshInApp

/**
 * Receiver block for the emptyData path. Posts the Pushwoosh CartCleared event.
 */
object EmptyDataCartClearedEvent : () -> Unit {
    /**
     * A singleton object, because the event carries no per-call data.
     */
    override fun invoke() {
        PushwooshInApp.getInstance().postEvent("CartCleared")
    }
}
