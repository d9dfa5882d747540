/*
 * Holds the server's reply to a return request, with untyped data entries.
 */
package com.obvidor.wishlist.ReturnRequests.Model

data class RequestReturnResponseModel(
    val data: List<Any>,
    val message: String,
    val status: Int,
    val success: Boolean
)
