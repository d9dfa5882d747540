package com.lorbelia.riva.Util.snapchat

/**
 * Every field is nullable and defaults to null, so callers pass only the named arguments one event
 * needs. Unset fields stay null, and data-class equals and copy still cover all of them.
 */
data class SnapchatEventsRequestModel(
    val app_os:                   String? = null,
    val currency:                 String? = null,
    val hashed_email:             String? = null,
    val email_address:            String? = null,
    val event_conversion_type:    String? = null,
    val event_tag:                String? = null,
    val event_type:               String? = null,
    val item_category:            String? = null,
    val item_ids:                 String? = null,
    val hashed_phone_number:      String? = null,
    val price:                       Double? = null,
    val transaction_id:           String? = null,
    val number_items:                Int? = null,
    val uuid_c1:                  String? = null,
    val AdId:                     String? = null,
    val hashed_mobile_ad_id:      String? = null,
    val mobile_ad_id:             String? = null,
    val client_dedup_id:          String? = null,
    val app_id:                   String? = null,
    val first_name:               String? = null,
    val last_name:                String? = null,
    val login_type:               String? = null,
    val user_id:                  String? = null,
)
