/*
 * One filter option as a Serializable value; its filterType and isSelected can change, the other
 * fields are fixed.
 */
package com.obvidor.wishlist.ProductListing.Model

import java.io.Serializable

data class ProductListingFilterValueModel(
    val id: String,
    val value: String,
    val color: String? = null,
    var filterType: String? = null,
    var isSelected: Boolean? = false
) : Serializable
