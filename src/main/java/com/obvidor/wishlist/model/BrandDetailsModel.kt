/*
 * Carries one brand's display fields and wishlist flag; each is nullable and defaults to null.
 */
package com.obvidor.wishlist.model

import java.io.Serializable

data class BrandDetailsModel(
    val banner: String? = null,
    val description: String? = null,
    val name: String? = null,
    val navbar_image: String? = null,
    val tier_id: String? = null,
    val is_in_wishlist: Int?= null
): Serializable {
}
