/*
 * Holds one returned item as a flat serializable record of order, product, price, return quantity,
 * reason and status fields.
 */
package com.obvidor.wishlist.ReturnRequests.Model

import com.obvidor.wishlist.Orders.Model.ConfigurableOption
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable and defaults to null, so any subset can be set by name; prices and
 * quantities stay strings, only base_currency_id is an Int, and serializing needs each
 * ConfigurableOption to be Serializable too.
 */
data class ReturnRequestItemModel(
    val order_number: String? = null,
    val request_date: String? = null,
    val SKU: String? = null,
    val base_currency_id: Int? = null,
    val brand_id: String? = null,
    val brand_name: String? = null,
    val configurable_option: ArrayList<ConfigurableOption>? = null,
    val currency_code: String? = null,
    val description: String? = null,
    val final_price: String? = null,
    val id: String? = null,
    val image: String? = null,
    val is_featured: String? = null,
    val is_saleable: String? = null,
    val name: String? = null,
    val order_quantity: String? = null,
    val parent_id: String? = null,
    val product_id: String? = null,
    val product_type: String? = null,
    val regular_price: String? = null,
    val remaining_quantity: String? = null,
    val return_quantity: String? = null,
    val return_reason: String? = null,
    val short_description: String? = null,
    val status: String? = null,
    val status_id: String? = null
) : Serializable
