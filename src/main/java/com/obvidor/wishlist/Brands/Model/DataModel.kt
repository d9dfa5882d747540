/*
 * Carries the brand list of a brands response, plus an optional favourite-brand count and optional
 * CategoryData list.
 */
package com.obvidor.wishlist.Brands.Model

import com.obvidor.wishlist.designer.model.CategoryData

/**
 * brands is the only non-null property.
 */
data class DataModel(
    val fav_brands_count: Int? = null,
    val brands: ArrayList<BrandsDataModel>,
    val categories: ArrayList<CategoryData>? = null
)
