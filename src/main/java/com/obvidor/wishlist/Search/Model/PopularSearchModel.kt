/*
 * Holds one popular-search entry; every field is a nullable String defaulting to null, so any
 * field may be absent and prices stay as text.
 */
package com.obvidor.wishlist.Search.Model

data class PopularSearchModel(

	val id: String? = null,
	val type: String? = null,
	val name: String? = null,
	val image: String? = null,
	val display_type: String? = null,
	val product_total: String? = null,
	val product_type : String? = null,
	val brand: String? = null,
	val regular_price : String? = null,
	val final_price : String? = null,
	val type_id : String? = null
)
