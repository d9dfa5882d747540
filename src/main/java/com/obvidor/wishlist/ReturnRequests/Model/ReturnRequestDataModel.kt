/*
 * Describes one return request with its address, items, numbers, date, price and status, and every
 * field defaults to null, so it can be built empty.
 */
package com.obvidor.wishlist.ReturnRequests.Model

import com.obvidor.wishlist.Orders.Model.ShippingAddress
import java.io.Serializable
import java.util.ArrayList

/**
 * Because it is Serializable, a non-null address or item list also has to be serializable.
 */
data class ReturnRequestDataModel (

    val address: ShippingAddress? = null,
    val id: String? = null,
    val items: ArrayList<ReturnRequestItemModel>? = null,
    val order_number: String? = null,
    val request_date: String? = null,
    val request_number: String? = null,
    val price: String? = null,
    val quantity: String? = null,
    val status: String? = null,
    val status_id: String? = null,


    ): Serializable
