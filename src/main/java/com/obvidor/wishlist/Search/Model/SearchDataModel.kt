/*
 * Describes one category or brand hit in SearchModel, with the same eleven nullable String fields
 * as PopularSearchModel, each defaulting to null.
 */
package com.obvidor.wishlist.Search.Model

data class SearchDataModel(

	val id: String? = null,
	val type: String? = null,
	val name: String? = null,
	val image: String? = null,
	val display_type: String? = null,
	val product_total: String? = null,
	val product_type : String? = null,
	val brand : String? = null,
	val regular_price : String? = null,
	val final_price : String? = null,
	val type_id : String? = null
)
