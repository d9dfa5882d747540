/*
 * Wraps a nullable data payload with a nullable message, status code and success flag.
 */
package com.obvidor.wishlist.ReturnRequests.Model

data class AvailableReturnItemsResponseModel(
    val data: AvailableReturnItemsDataModel?,
    val message: String?,
    val status: Int?,
    val success: Boolean?
)
