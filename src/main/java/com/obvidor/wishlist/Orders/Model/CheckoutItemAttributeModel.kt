/*
 * Pairs a nullable option id with a nullable value; both may be absent.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutItemAttributeModel(

    val option_id: Int?,
    val value: String?

) : Serializable
