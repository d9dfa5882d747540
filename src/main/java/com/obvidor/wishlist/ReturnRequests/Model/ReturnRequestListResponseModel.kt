/*
 * Wraps a return request list with the response status, success flag and message.
 */
package com.obvidor.wishlist.ReturnRequests.Model

import java.io.Serializable
import java.util.ArrayList

/**
 * Nullable fields keep a missing list distinct from an empty one.
 */
data class ReturnRequestListResponseModel(
    val apply_default_category: String? = null,
    val `data`: ArrayList<ReturnRequestDataModel>? = null,
    val default_root_category: String? = null,
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null
) : Serializable
