package com.obvidor.wishlist.Login.Model

/**
 * The signed-in user as the Snapchat events report it.
 */
data class UserDataModel(
    val id: String?,
    val first_name: String?,
    val last_name: String?,
    val loginType: String
)
