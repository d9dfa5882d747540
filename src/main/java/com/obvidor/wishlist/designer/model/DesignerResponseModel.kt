/*
 * Wraps a reply: success flag, status code, message and an optional DataModel payload.
 */
package com.obvidor.wishlist.designer.model

data class DesignerResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: DataModel?
)
