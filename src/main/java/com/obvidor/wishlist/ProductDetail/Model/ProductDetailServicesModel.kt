/*
 * Pairs an Int image with a title; each one is null unless the caller supplies it.
 */
package com.obvidor.wishlist.ProductDetail.Model

data class ProductDetailServicesModel(
    val image: Int? = null,
    val title: String? = null
)
