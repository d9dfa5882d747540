/*
 * Holds one delivery address for checkout, plus its cash-on-delivery cost, cash-on-delivery flag
 * and VAT, with every field nullable. It implements java.io.Serializable so Java object
 * serialization can write it.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * cod_cost, vat and country_id are kept as strings, so callers must parse them before doing
 * arithmetic, and is_cod_enable is an Int rather than a Boolean.
 */
data class CheckoutItemDefaultAddressModel (
    val address_id:Int?,
    val first_name:String?,
    val last_name:String?,
    val area_name:String?,
    val governorate_name:String?,
    val country_id:String?,
    val country_name:String?,
    val phonecode:String?,
    val block_id:String?,
    val block_name:String?,
    val street:String?,
    val building_number:String?,
    val apartment:String?,
    val mobile_number:String?,
    val alt_phone_number:String?,
    val location_type:String?,
    val notes:String?,
    val cod_cost:String?,
    val is_cod_enable:Int?,
    val vat:String?,
    val addressline_1:String?,
    val avenue:String?,
    val flat:String?,
    val floor:String?,
    val building:String?,
    val landmark:String?,
    val id_number:String?,
    val address_store_code:String?
):Serializable
