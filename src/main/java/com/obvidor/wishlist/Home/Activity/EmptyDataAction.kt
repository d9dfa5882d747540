/*
 * When invoked, posts a "CartCleared" event through the in-app messaging library's shared
 * instance.
 */
package com.obvidor.wishlist.Home.Activity

import com.pushwoosh.inapp.PushwooshInApp

internal object EmptyDataAction : () -> Unit {
    override fun invoke() = postCartCleared()

    private fun postCartCleared() {
        PushwooshInApp.getInstance().postEvent("CartCleared")
    }
}
