/*
 * Wraps an edit-address reply: success flag, status, message and an optional saved address.
 */
package com.obvidor.wishlist.Address.Model

data class EditAddressResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: AddAddressDataModel?
)
