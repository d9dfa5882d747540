/*
 * Holds one returnable product's catalogue details, every field nullable, plus three mutable
 * fields that record the user's return choice for that item.
 */
package com.obvidor.wishlist.ReturnRequests.Model

/**
 * Only the last three properties are var, so a selection can change in place; data-class equals
 * and hashCode include them, so changing them changes equality.
 */
data class AvailableReturnItemsModel(
    val SKU: String?,
    val available_return_quantity: Int?,
    val base_currency_id: Int?,
    val brand_id: Int?,
    val brand_name: String?,
    val configurable_option: ArrayList<ConfigurableOption>?,
    val currency_code: String?,
    val description: String?,
    val final_price: String?,
    val final_price_kw: String?,
    val final_price_qr: Int?,
    val id: Int?,
    val image: String?,
    val is_featured: Int?,
    val is_saleable: Int?,
    val name: String?,
    val parent_id: String?,
    val product_type: String?,
    val quantity: String?,
    val regular_price: String?,
    val regular_price_kw: String?,
    val remaining_quantity: Int?,
    val short_description: String?,
    var isItemSelected: Boolean?,
    var selectedQty: Int?,
    var selectedReason: String?,
)
