/*
 * Pairs an option id with a value; both nullable, without defaults.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class MyOrderAttributeModel(
    val option_id: Int?,
    val value: String?
): Serializable
