/*
 * Currency and price of an event, both kept as the strings the caller gives.
 */
package com.obvidor.wishlist.facebook_conversion_api.model

data class FbConversionCustomData(
    val currency : String? = null,
    val value : String? = null
)
