/*
 * Response envelope holding status fields, an optional list of option data and optional
 * recommended products.
 */
package com.obvidor.wishlist.ProductDetail.Model

data class ConfigurationOptionResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: ArrayList<ConfigurationOptionDataModel>?,
    val recommended_products: ArrayList<Any>? = null
)
