/*
 * Wraps a VIP registration reply around its user data; every field defaults to null.
 */
package com.obvidor.wishlist.Home.Model

data class RegisterVipResponseModel(
    val data: RegisterVipDataModel? = null,
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null
)
