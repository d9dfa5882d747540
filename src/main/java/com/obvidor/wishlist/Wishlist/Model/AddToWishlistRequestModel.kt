/*
 * Holds nullable user and product ids, both defaulting to null, for adding to a wishlist.
 */
package com.obvidor.wishlist.Wishlist.Model

data class AddToWishlistRequestModel(
    val user_id: String? = null,
    val product_id: String? = null
)
