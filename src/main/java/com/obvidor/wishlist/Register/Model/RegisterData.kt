/*
 * Holds the user record returned by registration, with every field nullable so that missing JSON
 * keys read as null. The four functions at the end return the same values as their properties,
 * under their own JVM method names.
 */
package com.obvidor.wishlist.Register.Model

/**
 * The new user's record: the login record plus create_date. Some callers use the flags through
 * getter-style functions, kept below.
 */
data class RegisterData(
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
    val create_date: String?,
    val device_type: String?,
    val device_model: String?
) {
    @JvmName("isPhoneVerifiedValue") fun is_phone_verified() = is_phone_verified
    @JvmName("isEmailVerifiedValue") fun is_email_verified() = is_email_verified
    @JvmName("isSocialRegisterValue") fun is_social_register() = is_social_register
    @JvmName("isVipValue") fun is_vip() = is_vip
}
