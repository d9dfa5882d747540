/*
 * Holds a response's data payload, message, numeric status and success flag.
 */
package com.obvidor.wishlist

data class TestResponseModel(
    val `data`: Data,
    val message: String,
    val status: Int,
    val success: Boolean
)
