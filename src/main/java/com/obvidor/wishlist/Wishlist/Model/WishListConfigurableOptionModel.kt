/*
 * Groups a configurable option's nullable identifying strings with a nullable list of
 * WishListAttributeModel values.
 */
package com.obvidor.wishlist.Wishlist.Model

import java.util.ArrayList

data class WishListConfigurableOptionModel(
    val type: String?,
    val name: String?,
    val entity_id: String?,
    val attribute_id: String?,
    val attribute_code: String?,
    val attributes: ArrayList<WishListAttributeModel>?
)
