/*
 * Describes one product hit with nine nullable String fields, carrying both brand and brand_name;
 * prices remain unparsed strings that callers must null-check.
 */
package com.obvidor.wishlist.Search.Model

data class SearchProductModel(

	val id: String? = null,
	val type: String? = null,
	val type_id: String? = null,
	val image: String? = null,
	val name: String? = null,
	val brand: String? = null,
	val brand_name: String? = null,
	val final_price : String? = null,
	val regular_price : String? = null
)
