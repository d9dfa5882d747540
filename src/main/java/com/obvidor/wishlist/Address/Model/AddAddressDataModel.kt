/*
 * Carries one address record, nested as the data field of AddAddressModel, where ids sit beside
 * their display names for area, governorate, country and block, together with VAT, shipping and
 * cash-on-delivery fields.
 */
package com.obvidor.wishlist.Address.Model

import java.io.Serializable

/**
 * Every field is nullable, so a record missing any value still constructs, and amounts such as
 * vat_pct and shipping_cost stay strings with no parsing here.
 */
data class AddAddressDataModel(
    val address_id :Int?,
    val first_name: String?,
    val last_name:String?,
    val area_id:String?,
    val area_name:String?,
    val governorate_id:Int?,
    val governorate_name: String?,
    val country_id: Int?,
    val country_name: String?,
    val vat_pct: String?,
    val vat_charges: String?,
    val block_id: String?,
    val block_name: String?,
    val street: String?,
    val addressline_1: String?,
    val mobile_number: String?,
    val alt_phone_number: String?,
    val location_type: String?,
    val notes: String?,
    val is_default: String?,
    val shipping_cost: String?,
    val cod_cost: String?,
    val is_cod_enable: Int?,
    val phonecode: String?,
    val delivery_options: List<DeliveryOption>?,
    val avenue: String?,
    val flat: String?,
    val floor: String?,
    val building: String?,
    val landmark: String?,
    val id_number: String?
): Serializable
