/*
 * Response envelope whose success flag, status, message and data payload are all nullable, so any
 * of them may be absent.
 */
package com.obvidor.wishlist.ProductDetail.Model

data class ProductDetailResponseModel(
    val success: Boolean?,
    val status: Int?,
    val message: String?,
    val data: ProductDetailDataModel?
)
