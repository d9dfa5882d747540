/*
 * Pairs a cart id with items, which may be null, not just empty.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutCartModel(
    val id: String,
    val items: ArrayList<CheckoutItemModel>?
) : Serializable
