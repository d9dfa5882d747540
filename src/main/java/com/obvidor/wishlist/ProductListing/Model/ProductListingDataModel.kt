/*
 * Holds product results with totals and filters, and is Serializable for Java serialization.
 */
package com.obvidor.wishlist.ProductListing.Model

import java.io.Serializable
import java.util.ArrayList

/**
 * No property has a default, so all five must be passed.
 */
data class ProductListingDataModel(
    val products: ArrayList<ProductListingProductModel>,
    val total_products: String,
    val total_pages: Int,
    val max_product_price:String,
    val filter: ArrayList<ProductListingFilterModel>
):Serializable
