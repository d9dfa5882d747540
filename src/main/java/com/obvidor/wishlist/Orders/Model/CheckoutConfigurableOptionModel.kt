/*
 * Describes an option by type, id and code, plus a nullable CheckoutAttributeModel list.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutConfigurableOptionModel(
    val type: String,
    val attribute_id: String,
    val attribute_code: String,
    val attributes: ArrayList<CheckoutAttributeModel>?
) : Serializable
