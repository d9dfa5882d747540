/*
 * Request body wrapping the event list; FbConversionEvents puts one event in it.
 */
package com.obvidor.wishlist.facebook_conversion_api.model

data class FbConversionRequestModel(
    val data : ArrayList<FbConversionRequestData>? = null
)
