/*
 * Response envelope with status fields and the shop entries to list.
 */
package com.obvidor.wishlist.FeaturedShops.Model

import androidx.annotation.Keep

@Keep
data class AllShopsListingResponse(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: ArrayList<AllShopsListingData>
)
