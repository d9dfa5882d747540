/*
 * Holds one product record as an immutable value. Every field is nullable and defaults to an empty
 * string, zero or null, so an instance can be built from any subset of fields. Java serialization
 * also needs the option models in a non-null list to be serializable.
 */
package com.obvidor.wishlist.model

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailConfigurableOptionModel
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all twenty-six constructor fields. Copy is
 * shallow, so copies share the same configurable_option list. Prices and is_preorder are strings,
 * while the other is_ flags are Int.
 */
data class MatchWithCategory(
    val SKU: String? = "",
    val boutique_name: String? = "",
    val brand_name: String? = "",
    val configurable_option: ArrayList<ProductDetailConfigurableOptionModel>? = null,
    val currency_code: String? = "",
    val description: String? = "",
    val final_price: String? = "",
    val how_to_use: String? = "",
    val id: Int? = 0,
    val image: String? = "",
    val ingredients: String? = "",
    val is_featured: Int? = 0,
    val is_limited_qty: Int? = 0,
    val is_pre_collection: Int? = 0,
    val is_preorder: String? = "",
    val is_saleable: Int? = 0,
    val is_trending: Int? = 0,
    val name: String? = "",
    val new_from_date: String? = "",
    val new_to_date: String? = "",
    val regular_price: String? = "",
    val remaining_quantity: Int? = 0,
    val shipping_free_returns: String? = "",
    val short_description: String? = "",
    val specification: String? = "",
    val why_we_love: String? = ""
):Serializable
