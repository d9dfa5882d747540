package com.obvidor.wishlist.Register.Model

/**
 * Reply of register; 406 means the email is already registered.
 */
data class RegisterResponseModel(
    val status: Int?,
    val message: String?,
    val data: RegisterData?
)
