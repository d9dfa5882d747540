/*
 * A single conversion event, with its name, time in seconds, source, and app, user and custom
 * blocks.
 */
package com.obvidor.wishlist.facebook_conversion_api.model

data class FbConversionRequestData(
    val action_source : String? = null,
    val app_data : FbConversionAppData? = null,
    val custom_data : FbConversionCustomData? = null,
    val event_name: String? = null,
    val event_time: Long? = null,
    val user_data : FbConversionUserData? = null
)
