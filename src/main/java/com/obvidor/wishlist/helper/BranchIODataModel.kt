/*
 * Groups optional user, product, order, search and price values in one immutable value object;
 * every field is a nullable String that defaults to null.
 */
package com.obvidor.wishlist.helper

/**
 * Amounts such as price, tax and grand_total are Strings, so callers must format or parse them.
 */
data class BranchIODataModel(
    val firstname: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    val userId: String? = null,
    val product_id: String? = null,
    val order_id: String? = null,
    val product_name: String? = null,
    val search_data: String? = null,
    val search_id: String? = null,
    val sku: String? = null,
    val discountPrice: String? = null,
    val price: String? = null,
    val grand_total: String? = null,
    val shipping_amount: String? = null,
    val tax: String? = null,
    val category: String? = null
)
