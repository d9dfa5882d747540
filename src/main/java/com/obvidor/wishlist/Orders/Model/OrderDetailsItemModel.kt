/*
 * Holds one ordered product's details for passing through Java serialization; every field is fixed
 * at construction except is_preorder, which stays mutable.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * Prices arrive as strings and flags such as is_featured and is_saleable as Ints; only the two
 * marketing fields may be null, defaulting to null.
 */
data class OrderDetailsItemModel (
    val id: Int,
    val name: String,
    val short_description: String,
    val description: String,
    val SKU: String,
    val parent_id: String,
    val regular_price: String,
    val final_price: String,
    val base_currency_id: Int,
    val currency_code: String,
    val remaining_quantity: Int,
    val quantity: Int,
    val is_featured: Int,
    val image: String,
    val configurable_option: List<ConfigurableOption>,
    val marketing_category: String? = null,
    val marketing_subcategory: String? = null ,
    val product_type: String,
    val is_saleable: Int,
    val brand_name: String,
    val regular_price_kw: String,
    val final_price_kw: String,
    var is_preorder: Int

): Serializable
