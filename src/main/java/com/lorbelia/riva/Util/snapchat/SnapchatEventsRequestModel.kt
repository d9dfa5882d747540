/*
 * Describes one event payload as a flat data class mapped to JSON by Gson, where every field is a
 * nullable String, Double or Int that defaults to null, so callers set only the fields an event
 * needs with named arguments. Each key comes from the field's @SerializedName annotation, and
 * fields without one (price, first_name, last_name, user_id) use their property name as the key.
 */
package com.lorbelia.riva.Util.snapchat

import com.google.gson.annotations.SerializedName

/**
 * The JSON key, not the property name, decides where a value goes: mobileAdId is written as
 * currency and accountType as event_conversion_type, so check the annotation before setting a
 * field.
 */
data class SnapchatEventsRequestModel(
    @SerializedName("app_os") val operatingSystem: String? = null,
    @SerializedName("currency") val mobileAdId: String? = null,
    @SerializedName("hashed_email") val userHashedEmail: String? = null,
    @SerializedName("email_address") val userEmail: String? = null,
    @SerializedName("event_conversion_type") val accountType: String? = null,
    @SerializedName("event_tag") val eventTag: String? = null,
    @SerializedName("event_type") val eventType: String? = null,
    @SerializedName("item_category") val itemCategory: String? = null,
    @SerializedName("item_ids") val itemIds: String? = null,
    @SerializedName("hashed_phone_number") val userHashedPhoneNumber: String? = null,
    val price:                       Double? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("number_items") val numOfItems: Int? = null,
    @SerializedName("uuid_c1") val uuid: String? = null,
    @SerializedName("AdId") val mobileAdvertiserId: String? = null,
    @SerializedName("hashed_mobile_ad_id") val mobileHashedAdvertiserId: String? = null,
    @SerializedName("mobile_ad_id") val mobileIdfa: String? = null,
    @SerializedName("client_dedup_id") val mobileHashedIdfa: String? = null,
    @SerializedName("app_id") val mobileAppBundleId: String? = null,
    val first_name:               String? = null,
    val last_name:                String? = null,
    @SerializedName("login_type") val loginType: String? = null,
    val user_id:                  String? = null,
)
