package com.obvidor.wishlist.Cart.Model

/**
 * Reply of add-to-cart: 200 with the cart, 409 for a VIP-only product, 412 when out of stock.
 */
data class AddToCartResponseModel(
    val status: Int?,
    val message: String?,
    val data: GetCartListDataModel?
)
