/*
 * Describes one item to return, with every field a nullable string.
 */
package com.obvidor.wishlist.ReturnRequests.Model

data class RequestReturnItemRequestModel (

    val id: String?,
    val quantity: String?,
    val reason: String?
)
