package com.obvidor.wishlist.Login.Model

/**
 * Reply of login, guest-register and social-register.
 */
data class LoginResponseModel(
    val status: Int?,
    val message: String?,
    val data: LoginDataModel?
)
