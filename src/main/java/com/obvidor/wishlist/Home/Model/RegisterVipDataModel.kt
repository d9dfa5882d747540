/*
 * Holds the user fields of a VIP registration; every field is nullable and defaults to null, so it
 * can be built empty.
 */
package com.obvidor.wishlist.Home.Model

data class RegisterVipDataModel(
    val dob: String? = null,
    val email: String? = null,
    val first_name: String? = null,
    val gender: String? = null,
    val is_member: Int? = null,
    val last_name: String? = null,
    val referral_code: String? = null,
    val user_id: Int? = null,
    val vip_type_id: String? = null
)
