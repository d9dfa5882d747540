/*
 * Carries a list of root categories with status fields; only the last two fields default to null.
 */
package com.obvidor.wishlist.Home.Model

data class RootCategoriesResponseModel(
    val data: ArrayList<RootCategoriesDataModel>?,
    val message: String?,
    val status: Int?,
    val success: Boolean?,
    val default_root_category: String? = null,
    val apply_default_category: String? = null
)
