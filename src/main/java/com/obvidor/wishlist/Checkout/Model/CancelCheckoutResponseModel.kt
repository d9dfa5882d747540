/*
 * Holds a cancel-checkout result: success flag, status code, message, untyped data.
 */
package com.obvidor.wishlist.Checkout.Model

data class CancelCheckoutResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: List<Any>
)
