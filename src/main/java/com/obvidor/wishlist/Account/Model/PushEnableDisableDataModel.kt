/*
 * Holds one user's profile as returned with a push-notification toggle reply: name, contact,
 * verification flags, device details and settings.
 */
package com.obvidor.wishlist.Account.Model

/**
 * The verification and newsletter flags are Int, but push_enabled is a String, so each check must
 * match its field's type.
 */
data class PushEnableDisableDataModel(
    val id: String,
    val first_name: String,
    val last_name: String,
    val gender: String,
    val dob: String,
    val email: String,
    val image: String,
    val phone_code: String,
    val phone: String,
    val code: String,
    val is_phone_verified: Int,
    val is_email_verified: Int,
    val is_social_register: Int,
    val social_register_type: String,
    val device_token: String,
    val device_type: String,
    val device_model: String,
    val app_version: String,
    val os_version: String,
    val push_enabled: String,
    val newsletter_subscribed: Int,
    val create_date: String
)
