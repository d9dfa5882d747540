/*
 * Serializable description of one configurable option on a checkout item, carrying its type,
 * attribute identifiers, name and a nullable list of attribute values.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutItemConfigurableOptionModel(val type: String?,
                                          val attribute_id: String?,
                                          val attribute_code: String?,
                                          val name: String?,
                                          val attributes: ArrayList<CheckoutItemAttributeModel>?): Serializable
