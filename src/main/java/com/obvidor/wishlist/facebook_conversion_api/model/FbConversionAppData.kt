/*
 * App part of an event: two tracking flags as strings, plus the device info list.
 */
package com.obvidor.wishlist.facebook_conversion_api.model

data class FbConversionAppData(
    val advertiser_tracking_enabled: String? = null,
    val application_tracking_enabled: String? = null,
    val extinfo : ArrayList<String>? = null
)
