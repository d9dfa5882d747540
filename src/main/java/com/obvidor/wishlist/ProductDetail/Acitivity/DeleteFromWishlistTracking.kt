/*
 * Reports a wishlist removal to Insider from the name, id and price captured at construction,
 * passing an empty string as the third argument; it needs no activity reference.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Global

import kotlin.jvm.internal.Lambda

/** Reports the item removed from the wishlist to Insider. */
internal class DeleteFromWishlistTracking(
    private val strItemName: String,
    private val strItemId: String,
    private val strItemPrice: String,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Global.itemRemoveWishlistInsider(
            strItemName, strItemId, "", strItemPrice
        )
    }
}
