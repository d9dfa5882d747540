/*
 * Wraps a response that lists brands as BrandsDataModel entries, alongside status fields and a
 * wishlist count held as a String.
 */
package com.obvidor.wishlist.Brands.Model

/**
 * Every property is nullable with a null default, so data must be null-checked before it is
 * iterated.
 */
data class BrandsFavResponseModel(
    val apply_default_category: String? = null,
    val data: ArrayList<BrandsDataModel>? = null,
    val default_root_category: String? = null,
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null,
    val wishlist_count: String? = null
)
