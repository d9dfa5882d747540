/*
 * Holds a listing reply's success flag, status code and message; data may be null.
 */
package com.obvidor.wishlist.ProductListing.Model

import java.io.Serializable

data class ProductListingResponseModel(
    val success: Boolean,
    val status: Int,
    val message : String,
    val data : ProductListingDataModel?
) : Serializable
