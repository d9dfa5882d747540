package com.obvidor.wishlist.Login.Model

/**
 * The user record of the login, guest and social-register replies. The verification flags and
 * newsletter_subscribed are Int, push_enabled is "1"/"0" text.
 */
data class LoginDataModel(
    val id: String?,
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val phone_code: String?,
    val phone: String?,
    val code: String?,
    val is_phone_verified: Int?,
    val is_email_verified: Int?,
    val is_social_register: Int?,
    val social_register_type: String?,
    val push_enabled: String?,
    val newsletter_subscribed: Int?,
    val wallet_balance: String?,
    val loyalty_points: String?,
    val is_vip: String?,
    val referral_first_amount: String?,
    val referral_second_amount: String?,
    val referral_code: String?,
    val current_tier: String?,
    val device_type: String?,
    val device_model: String?
)
