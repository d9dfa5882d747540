/*
 * Serializable ad record with image, link target and type, and URL, all nullable.
 */
package com.obvidor.wishlist.Ads.Model

import java.io.Serializable

data class AdsDataModel(
    val id: Int?,
    val image: String?,
    val link_id: String?,
    val link_type: String?,
    val type_name: String?,
    val url: String?
):Serializable
