/*
 * Pairs an integer option id with its string value; Serializable.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class Attribute(
    val option_id: Int,
    val value: String
) : Serializable
