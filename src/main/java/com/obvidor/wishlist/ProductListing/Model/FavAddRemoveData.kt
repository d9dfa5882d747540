/*
 * Immutable record of one item's fields; every property is nullable and defaults to null, so it
 * can be built with any subset of them.
 */
package com.obvidor.wishlist.ProductListing.Model

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties.
 */
data class FavAddRemoveData(
    val banner: String? = null,
    val commission_percentage: Int? = null,
    val description: String? = null,
    val favourite_id: Int? = null,
    val id: Int? = null,
    val image_name: String? = null,
    val is_in_wishlist: Int? = null,
    val logo: String? = null,
    val name: String? = null,
    val navbar_image: String? = null,
    val parent_brand_id: String? = null,
    val tier_id: Int? = null,
    val tier_name: String? = null,
    val type: String? = null
)
