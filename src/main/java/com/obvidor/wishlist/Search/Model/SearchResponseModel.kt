package com.obvidor.wishlist.Search.Model

/**
 * Reply of suggestion-new: matching products, categories and brands in data.
 */
data class SearchResponseModel(
    val status: Int?,
    val message: String?,
    val data: SearchModel?
)
