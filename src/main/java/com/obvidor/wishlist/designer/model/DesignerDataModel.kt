/*
 * Holds one designer record in which every property is nullable with a null default except name,
 * so a value can be built from partial data.
 */
package com.obvidor.wishlist.designer.model

/**
 * Callers must always supply name; is_in_wishlist is an Int, not a Boolean.
 */
data class DesignerDataModel(
    val banner: String? = null,
    val commission_percentage: Int? = null,
    val description: String? = null,
    val id: String? = null,
    val image_name: String? = null,
    val is_in_wishlist: Int? = null,
    val logo: String? = null,
    val navbar_image: String? = null,
    val name: String,
    val parent_brand_id: String? = null,
    val tier_id: String? = null,
    val tier_name: String? = null,
    val type: String? = null
)
