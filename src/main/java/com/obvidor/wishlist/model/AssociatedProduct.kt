/*
 * Holds one product's details, such as identifiers, names, prices kept as strings, image and
 * dates, all nullable and null by default. Serializable lets it travel in an Intent or Bundle.
 */
package com.obvidor.wishlist.model

import java.io.Serializable

data class AssociatedProduct (
	val SKU : String? = null,
	val boutique_name : String? = null,
	val brand_name : String? = null,
	val currency_code : String? = null,
	val description : String? = null,
	val final_price : String? = null,
	val id : Int? = null,
	val image : String? = null,
	val is_featured : Int? = null,
	val name : String? = null,
	val new_from_date : String? = null,
	val new_to_date : String? = null,
	val regular_price : String? = null,
	val remaining_quantity : Int? = null,
	val short_description : String? = null
):Serializable
