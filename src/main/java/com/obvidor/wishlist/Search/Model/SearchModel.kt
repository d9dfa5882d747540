/*
 * Groups one search result into product, category and brand lists; each list may be null, which is
 * distinct from empty.
 */
package com.obvidor.wishlist.Search.Model

import java.util.ArrayList

data class SearchModel(
	val products: ArrayList<SearchProductModel>? = null,
	val categories: ArrayList<SearchDataModel>? = null,
	val brands: ArrayList<SearchDataModel>? = null
)
