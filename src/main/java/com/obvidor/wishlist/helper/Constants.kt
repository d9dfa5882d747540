/*
 * Holds app-wide tags and default strings in one singleton. These include short codes naming
 * screen types, keys for flags passed between screens, preference-style key names, and device and
 * app identifiers. Members declared const val are inlined into callers at compile time. The var
 * members are shared mutable state: any code can reassign one, and every later reader sees the new
 * value. The vals that read Build get their values once, when the object is first accessed.
 */
package com.obvidor.wishlist.helper

import android.os.Build

object Constants {
    /**
     * Short codes that tell screen types apart; each must stay distinct, or two types would
     * compare equal.
     */
    const val FRAG_TYPE_WISHLIST: String = "W"
    const val FRAG_TYPE_BRANDS: String = "B"
    const val FRAG_TYPE_TIER: String = "T"
    const val FRAG_TYPE_CATEGORIES: String = "CAT"
    const val FRAG_TYPE_COLLECTION: String = "CP"
    const val FAVOURITES: String = "FAV"
    const val FRAG_TYPE_CART: String = "C"
    const val TIER_ID: String = "tier_id"
    const val BRANCH_ID: String = "branch_id"
    const val BRANCH_TYPE: String = "branch_type"
    const val REFERRAL_CODE: String = "referral_code"
    const val IS_FROM_HOME: String = "is_from_home"
    const val IS_FROM_ACCOUNT: String = "is_from_account"
    const val IS_FROM_ORDER_CONFIRMATION: String = "is_from_order_confirmation"
    /**
     * Unlike the snake_case keys above, these tags are capitalised words naming a location level:
     * block, country, state and area.
     */
    const val IS_FROM_BLOCK: String = "Block"
    const val IS_FROM_COUNTRY: String = "Country"
    const val IS_FROM_STATE: String = "State"
    const val IS_FROM_AREA: String = "Area"
    /**
     * From here most entries are var, so assigning one changes it for the whole process; several
     * hold values such as "1" rather than key names.
     */
    var PREFS_USER_ID: String = "id"
    var PREFS_USER_FIRST_NAME: String = "first_name"
    var PREFS_USER_LAST_NAME: String = "last_name"
    /**
     * Holds the same string as PREFS_USER_LAST_NAME, so a lookup by either name reaches the same
     * entry.
     */
    var PEFS_USER_SURNAME: String = "last_name"
    var PEFS_USER_IMAGE: String = "user_image"
    var PREFS_USER_EMAIL: String = "email"
    var PREFS_BEARER_TOKEN: String = "bererroken"
    var PREFS_USER_CIVIL_ID: String = "civil_id"
    var PREFS_SESSION_ID: String = "session_id"
    /**
     * This and PREFS_COUNTRY_ID are Int values, not strings, so they cannot serve as string keys.
     */
    var PREFS_STATE_ID: Int = 1
    var PREFS_NOTES: String = "notes"
    var PREFS_COUNTRY_ID: Int = 1
    var PREFS_BLOCK_ID: String = "1"
    var PREFS_AREA_ID: String = "1"
    var PREFS_ADDRESS_ID: String = "1"
    var PREFS_ADDRESS_NAME: String = "address_name"
    var PEFS_USER_DOB: String = "1990-04-25"
    var PREFS_ALT_PHONE_NUMBER: String = "1"
    var LOCATION_TYPE: String = "1"
    var PREFS_USER_PHONE_CODE: String = "phone_code"
    var PREFS_USER_PHONE: String = "123456"
    var PREFS_USER_CODE: String = "code"
    var PREFS_isPHONE_VERIFIED: String = "is_phone_verified"
    var PREFS_isEMAIL_VERIFIED: String = "is_email_verified"
    var PREFS_isSOCIAL_REGISTER: String = "is_social_register"
    var PREFS_SOCIAL_REGISTER_TYPE: String = "social_register_type"

    var PREFS_IS_GUEST_USER: String = "guest_user"
    var PEFS_USER_GENDER: String = "M"
    var PREFS_isUSER_LOGGED_IN: String = "no"
    var ZONE_KUWAIT:String= "kuwait"
    var NO_ZONE = "no_zone"
    var ZONE_UTC:String="utc"

    var DEVICE_TOKEN = ""
    var NEWSLETTER_SUBSCRIBED: String = "1"
    var PREFS_DEVIDE_MULTIPLIER: String = "DEVICE_MULTIPLIER"
    const val DEVICE_TYPE: String = "A"
    /**
     * Taken from the device's build info, so it differs between devices, unlike the fixed strings
     * around it.
     */
    val DEVICE_MODEL: String = Build.MODEL
    const val DEVICE_NAME: String = "ANDR"
    val OS_VERSION: String = Build.VERSION.RELEASE
    const val APP_VERSION: String = "4.124"
    const val GUEST_LOGIN: String = "GL"
    var PREFS_USER_PUSH_ENABLED: String = "push_enabled"
    val PREFS_LANGUAGE: String = "app_language"
    val ACCOUNT_DATA: String = "No"
    val PREFS_PHONE_NUMBER: String = "0000000000"
    var PREFS_CURRENCY_EN: String = "currency_en"
    val PREFS_CURRENCY_AR: String = "currency_ar"
    val PREFS_COUNTRY_EN: String = "country_en"
    val PREFS_COUNTRY_AR: String = "country_ar"
    val PREFS_COUNTRY_FLAG: String = "country_flag"
    val PREFS_STORE_CODE: String = "KW"
    const val PREFS_STORE_CODE_EN: String = "en"
    const val PREFS_IS_INTRO_SHOWN: String = "is_intro_shown"
    const val PREFS_IS_LANDING_SHOWN: String = "is_landing_shown"
    const val PREFS_IS_COUNTRY_FIRST_TIME_SHOWN: String = "is_country_first_shown"
    var wallet_balance: String = "wallet_balance"
    /**
     * This and wallet_balance would both compile to a JVM getter named getWallet_balance, so
     * JvmName renames this one; it has no backing field and returns whatever wallet_balance holds
     * now.
     */
    @get:JvmName("getWalletBalanceKey") val Wallet_balance: String get() = wallet_balance
    var loyalty_points: String = "loyalty_points"

    const val GUEST_REGISTER: String = "GR"
    const val FROM: String = "from"
    const val PRODUCT_DETAILS: String = "product_details"
    const val PREFS_APP_FROM: String = "app_from"
    const val PREFS_STORE_NAME: String = "store_name"
    const val PREFS_CART_COUNT: String = "cart_count"

}
