/*
 * Carries a nullable count, trace id and message list, each defaulting to null.
 */
package com.obvidor.wishlist.facebook_conversion_api.model

data class FbConversionResponseModel (
    val events_received: Int? = null,
    val fbtrace_id : String? = null,
    val messages : ArrayList<Any>? = null
)
