/*
 * Wraps an order-details reply: success flag, status code, message and a non-null data payload.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class OrderDetailsResponseModel (
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: OrderDetailsDataModel
): Serializable
