/*
 * Bundles the items to return with the order, pickup address and user ids.
 */
package com.obvidor.wishlist.ReturnRequests.Model

data class RequestReturnRequestModel(


    val items: ArrayList<RequestReturnItemRequestModel>?,
    val order_id: String?,
    val pickup_address_id: String?,
    val use_order_delivery_address: String?,
    val user_id: String?
)
