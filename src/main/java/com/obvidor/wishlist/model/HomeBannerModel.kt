/*
 * Carries a home banner's image, titles and link target; all seven arguments are required but
 * nullable.
 */
package com.obvidor.wishlist.model

import java.io.Serializable

data class HomeBannerModel(
    val id: Int?,
    val image: String?,
    val link_id: String?,
    val link_type: String?,
    val name: String?,
    val sub_title: String?,
    val url: String?
): Serializable {
}
