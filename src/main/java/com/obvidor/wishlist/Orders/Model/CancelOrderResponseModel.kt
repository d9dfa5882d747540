/*
 * Holds a reply's success flag, status code, message and untyped data list.
 */
package com.obvidor.wishlist.Orders.Model

data class CancelOrderResponseModel(
    val success : Boolean,
    val status : Int,
    val message : String,
    val data : List<Any>
)
