/*
 * Wraps a push-toggle reply: success flag, numeric status, message and a user record.
 */
package com.obvidor.wishlist.Account.Model

data class PushEnableDisableResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: PushEnableDisableDataModel
)
