/*
 * Immutable holder for one checkout shipping address and its shipping and cash-on-delivery cost
 * values; implementing java.io.Serializable lets it be written with Java object serialization.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * Only the last six address parts accept null; shipping_cost is held as a String while cod_cost is
 * a Double.
 */
data class CheckoutShippingAddressModel(
    val address_id: Int,
    val first_name: String,
    val last_name: String,
    val area_name: String,
    val governorate_name: String,
    val country_name: String,
    val block_id: String,
    val block_name: String,
    val street: String,
    val addressline_1: String,
    val mobile_number: String,
    val alt_phone_number: String,
    val location_type: String,
    val notes: String,
    val shipping_cost: String,
    val cod_cost: Double,
    val is_cod_enable: Int,
    val phonecode: String,
    val avenue: String?,
    val flat: String?,
    val floor: String?,
    val building: String?,
    val landmark: String?,
    val id_number: String?
) : Serializable
