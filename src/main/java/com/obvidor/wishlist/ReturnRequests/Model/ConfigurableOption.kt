/*
 * Describes one configurable product option by code, id and type, with its list of Attribute
 * values.
 */
package com.obvidor.wishlist.ReturnRequests.Model

import com.obvidor.wishlist.Orders.Model.Attribute

data class ConfigurableOption(
    val attribute_code: String?,
    val attribute_id: String?,
    val attributes: ArrayList<Attribute>?,
    val type: String?
)
