/*
 * Pairs required success, status and message fields with a DataModel payload.
 */
package com.obvidor.wishlist.Brands.Model

data class BrandsResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: DataModel
)
