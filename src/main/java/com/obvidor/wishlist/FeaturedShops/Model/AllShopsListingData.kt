/*
 * One shop entry; the name drives sorting and headers, the id the filter.
 */
package com.obvidor.wishlist.FeaturedShops.Model

import androidx.annotation.Keep

@Keep
data class AllShopsListingData(
    val id: Int,
    val name: String,
    val logo : String,
    val created_date : String
)
