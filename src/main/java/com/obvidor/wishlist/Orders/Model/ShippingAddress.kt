/*
 * Holds a delivery address with contact numbers and can be written with Java serialization.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * The first thirteen fields are non-null strings with no defaults, so each must be supplied; the
 * last six may be null but still have to be passed explicitly.
 */
data class ShippingAddress(
    val first_name: String,
    val last_name: String,
    val area_name: String,
    val governorate_name: String,
    val country_name: String,
    val phonecode: String,
    val block_name: String,
    val street: String,
    val addressline_1: String,
    val mobile_number: String,
    val alt_phone_number: String,
    val location_type: String,
    val notes: String,
    val avenue: String?,
    val flat: String?,
    val floor: String?,
    val building: String?,
    val landmark: String?,
    val id_number: String?
): Serializable
