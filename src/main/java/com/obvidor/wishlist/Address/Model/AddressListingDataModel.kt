package com.obvidor.wishlist.Address.Model

import java.io.Serializable

/**
 * One saved address. is_default is "yes"/"no" (also read as is_default()); isSelected marks the
 * row chosen on screen. Serializable, as it travels in Intents.
 */
data class AddressListingDataModel(
    val address_id: Int?,
    val first_name: String?,
    val last_name: String?,
    val phonecode: String?,
    val mobile_number: String?,
    val id_number: String?,
    val notes: String?,
    val country_id: String?,
    val country_name: String?,
    val governorate_id: String?,
    val governorate_name: String?,
    val area_id: String?,
    val area_name: String?,
    val block_id: String?,
    val block_name: String?,
    val street: String?,
    val addressline_1: String?,
    val avenue: String?,
    val building: String?,
    val floor: String?,
    val flat: String?,
    val landmark: String?,
    val location_type: String?,
    val is_default: String?,
    val cod_cost: String?,
    val is_cod_enable: Int?,
    val vat_pct: String?,
    val vat_charges: String?,
    val address_store_code: String?,
    val address_currency_code: String?
) : Serializable {
    var isSelected: Boolean = false

    @JvmName("isDefaultValue") fun is_default() = is_default
}
