/*
 * Wraps a nullable HomeDataModel payload with message, status and success fields.
 */
package com.obvidor.wishlist.model

import java.io.Serializable

data class HomeResponseModel(
    val data: HomeDataModel?,
    val message: String?,
    val status: Int?,
    val success: Boolean?,
    ) : Serializable
