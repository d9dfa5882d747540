/*
 * Response wrapper that pairs one ad record with a message, status and success flag.
 */
package com.obvidor.wishlist.Ads.Model

data class AdsResponseModel(
    val `data`: AdsDataModel?,
    val message: String?,
    val status: Int?,
    val success: Boolean?
)
