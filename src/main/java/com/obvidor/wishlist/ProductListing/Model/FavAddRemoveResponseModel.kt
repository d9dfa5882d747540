/*
 * Wraps a list of FavAddRemoveData together with status and message fields.
 */
package com.obvidor.wishlist.ProductListing.Model

import java.util.ArrayList

data class FavAddRemoveResponseModel(
    val apply_default_category: String? = null,
    val data: ArrayList<FavAddRemoveData>? = null,
    val default_root_category: String? = null,
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null
)
