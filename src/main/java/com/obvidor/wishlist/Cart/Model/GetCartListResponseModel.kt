package com.obvidor.wishlist.Cart.Model

import com.obvidor.wishlist.Wishlist.Model.WishListDataModel

/**
 * Reply of cart-items, update-cart, delete-from-cart and save-for-later: the cart after the
 * change, plus products to recommend.
 */
data class GetCartListResponseModel(
    val status: Int?,
    val message: String?,
    val data: GetCartListDataModel,
    val recommended_products: ArrayList<WishListDataModel>?
)
