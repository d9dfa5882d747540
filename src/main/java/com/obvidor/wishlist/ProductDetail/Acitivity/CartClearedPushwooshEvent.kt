/*
 * Stateless singleton that posts a Pushwoosh CartCleared event with no tag bundle each time it is
 * invoked.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.pushwoosh.inapp.PushwooshInApp

import kotlin.jvm.internal.Lambda

/** Posts the CartCleared event. */
internal object CartClearedPushwooshEvent : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        PushwooshInApp.getInstance().postEvent("CartCleared")
    }
}
