package com.obvidor.wishlist.Wishlist.Model

import java.util.ArrayList

/**
 * Reply of the wishlist calls: the whole wishlist after the change. 404 means it is empty.
 */
data class WishListResponseModel(
    val status: Int? = null,
    val message: String = "",
    val data: ArrayList<WishListDataModel>? = null
)
