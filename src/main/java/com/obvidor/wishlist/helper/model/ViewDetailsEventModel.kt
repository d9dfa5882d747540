/*
 * Carries nullable, defaulted fields describing one viewed item's details.
 */
package com.obvidor.wishlist.helper.model

data class ViewDetailsEventModel(
    val item_id: String? = null,
    val item_name: String? = null,
    val content_type: String? = null,
    val tier_id: String? = null,
    val screen_name: String? = null
)
