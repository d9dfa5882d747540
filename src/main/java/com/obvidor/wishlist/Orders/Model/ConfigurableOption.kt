/*
 * Option with attribute id, code and Attribute list; serializing it needs serializable Attribute
 * values.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class ConfigurableOption(
    val type: String,
    val attribute_id: String,
    val attribute_code: String,
    val attributes: List<Attribute>
): Serializable
