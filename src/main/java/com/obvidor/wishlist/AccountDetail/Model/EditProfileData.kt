package com.obvidor.wishlist.AccountDetail.Model

/**
 * The saved profile. Flags are Int like the login record; push_enabled is "1"/"0" text.
 */
data class EditProfileData(
    val id: String?,
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val phone_code: String?,
    val phone: String?,
    val code: String?,
    val dob: String?,
    val is_phone_verified: Int?,
    val is_email_verified: Int?,
    val is_social_register: Int?,
    val social_register_type: String?,
    val push_enabled: String?,
    val newsletter_subscribed: Int?,
    val wallet_balance: String?
)
