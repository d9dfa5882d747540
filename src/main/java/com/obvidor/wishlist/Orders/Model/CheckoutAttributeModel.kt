/*
 * Same two fields as Attribute: an integer option id with a string value.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutAttributeModel(
    val option_id: Int,
    val value: String
) : Serializable
