/*
 * Wraps the all-designers response: brand list, category list and favourites count.
 */
package com.obvidor.wishlist.designer.model

data class DataModel(
    val brands: ArrayList<DesignerDataModel>? = null,
    val categories: ArrayList<CategoryData>? = null,
    val fav_brands_count: Int? = null
)
