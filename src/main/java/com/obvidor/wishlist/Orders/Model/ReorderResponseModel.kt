/*
 * Wraps reorder data with a success flag, a message and a status, all nullable.
 */
package com.obvidor.wishlist.Orders.Model

data class ReorderResponseModel(
    val data: ReorderData? = null,
    val success: Boolean? = null,
    val message: String? = null,
    val status: Int? = null
)
