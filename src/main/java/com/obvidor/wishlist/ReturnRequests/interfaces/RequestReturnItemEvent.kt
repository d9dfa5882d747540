/*
 * Declares a callback that reports a tapped return item's position and a type string.
 */
package com.obvidor.wishlist.ReturnRequests.interfaces

interface RequestReturnItemEvent {
    fun onRequestReturnItemClicked(position: Int, type: String)
}
