/*
 * Groups an attribute's id, code and type with a nullable list of MyOrderAttributeModel id-value
 * pairs.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable
import java.util.ArrayList

data class MyOrderConfigurableOptionModel(
    val type: String?,
    val attribute_id: String?,
    val attribute_code: String?,
    val attributes: ArrayList<MyOrderAttributeModel>?
): Serializable
