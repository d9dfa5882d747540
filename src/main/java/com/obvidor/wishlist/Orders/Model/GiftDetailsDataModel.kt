/*
 * Holds an order's gift options as nullable values with null defaults, serializable through Java
 * serialization.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class GiftDetailsDataModel(
    val hide_invoice: Int? = null,
    val is_gift: Int? = null,
    val receiver_name: String? = null,
    val receiver_phone: String? = null,
    val package_on_sticker: String? = null,
    val message: String? = null,
) : Serializable
