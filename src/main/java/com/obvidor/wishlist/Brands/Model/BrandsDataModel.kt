/*
 * Holds one brand record; only id, name, is_in_wishlist and image_name are required, and every
 * other property defaults to null.
 */
package com.obvidor.wishlist.Brands.Model

/**
 * is_in_wishlist is an Int rather than a Boolean, so callers compare it against a number.
 */
data class BrandsDataModel(
    val id: String,
    val name: String,
    val is_in_wishlist: Int,
    val image_name: String,
    val banner: String? = null,
    val commission_percentage: Int? = null,
    val description: String? = null,
    val favourite_id: Int? = null,
    val logo: String? = null,
    val navbar_image: String? = null,
    val tier_id: String? = null,
    val tier_name: String? = null,
    val type: String? = null
)
