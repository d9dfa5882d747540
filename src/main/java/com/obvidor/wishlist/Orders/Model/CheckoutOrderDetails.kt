/*
 * Carries one order's id, number, date, status and status color as serializable strings.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutOrderDetails(
    val order_id:String,
    val order_number:String,
    val order_date:String,
    val order_status:String,
    val status_color:String,
) : Serializable
