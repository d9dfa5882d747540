package com.obvidor.wishlist.Account.Model

/**
 * One store (country) of the stores reply. isSelected marks the row picked in the country sheet.
 */
data class StoreDataModel(
    val id: Int?,
    val name_en: String,
    val name_ar: String,
    val currency_en: String?,
    val currency_ar: String?,
    val flag: String?,
    val phonecode: String?,
    val iso_code: String?,
    var isSelected: Boolean?
) {
    var selected: Boolean = false
}
