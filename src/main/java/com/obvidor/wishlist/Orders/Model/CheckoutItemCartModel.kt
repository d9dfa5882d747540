/*
 * Serializable cart snapshot: a nullable id plus a nullable list of checkout items.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutItemCartModel(val id: String?, val items: ArrayList<CheckoutItemItemModel>?) : Serializable
