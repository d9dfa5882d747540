/*
 * Posts the Pushwoosh AddToWishlist event with the product id as content_id. A null id is sent as
 * the text "null" because toString is applied to the nullable value.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

/** Receiver block for the Pushwoosh AddToWishlist event. */
class AddToWishlistPushwooshAction(private val model: WishListDataModel) : () -> Unit {
    override fun invoke() {
        PushwooshInApp.getInstance()
            .postEvent(
                "AddToWishlist",
                TagsBundle.Builder()
                    .putString("content_id", model.id.toString())
                    .build()
            )
    }
}
