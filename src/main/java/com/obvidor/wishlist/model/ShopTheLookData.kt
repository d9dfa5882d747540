package com.obvidor.wishlist.model

import java.io.Serializable

/**
 * A product tagged on a shop-the-look image; coordinates is "x,y" in the image's pixels.
 * Serializable with its HomeCollection.
 */
data class ShopTheLookData(
    val id: String?,
    val name: String?,
    val brand_name: String?,
    val final_price: String?,
    val image: String?,
    val coordinates: String?
) : Serializable
