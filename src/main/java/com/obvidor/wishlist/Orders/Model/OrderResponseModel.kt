/*
 * Wraps an order-list reply in which every field, including the data list, may be null.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable
import java.util.ArrayList

data class OrderResponseModel(
    val success: Boolean?,
    val status: Int?,
    val message: String?,
    val data: ArrayList<MyOrderDataModel>?,
): Serializable
