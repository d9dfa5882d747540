/*
 * Wraps a checkout reply: success flag, status code, message and checkout data.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutResponseModel (
    val success:Boolean,
    val status:Int,
    val message:String,
    val data: CheckoutDataModel
    ): Serializable
