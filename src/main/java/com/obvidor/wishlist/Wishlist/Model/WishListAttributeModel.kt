/*
 * Holds one attribute option's fields, all nullable strings, including availability and hex code.
 */
package com.obvidor.wishlist.Wishlist.Model

data class WishListAttributeModel(
    val option_id: String?,
    val option_product_id: String?,
    val is_available: String?,
    val value: String?,
    val hex_code: String?
)
