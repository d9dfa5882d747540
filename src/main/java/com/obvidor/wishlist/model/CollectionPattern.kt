/*
 * Pairs a collection pattern's media and ordering data with one product, as a serializable value.
 */
package com.obvidor.wishlist.model

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import java.io.Serializable

/**
 * Only product lacks a default, so it must be passed; Java serialization also requires its class
 * to be Serializable.
 */
data class CollectionPattern(
    val collection_id: Int?=0,
    val height: Int?=0,
    val id: Int?=0,
    val image_ar: String?="",
    val image_en: String?="",
    val media_type: String?="",
    val media_file: String?="",
    val pattern_number: Int?=0,
    val product: ProductListingProductModel,
    val sort_order: Int?=0
): Serializable {
}
