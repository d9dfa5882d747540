package com.obvidor.wishlist.ProductDetail.Model

import java.util.ArrayList

/**
 * One attribute (colour or size) of the configurable-options reply, with its options. entity_id
 * is the variant that matches the chosen options ("" while none does); price, stock, SKU and
 * images belong to that variant.
 */
data class ConfigurationOptionDataModel(
    val type: String?,
    val attribute_id: String?,
    val entity_id: String,
    val attributes: ArrayList<ConfigurationOptionAttributeModel>,
    val final_price: String?,
    val regular_price: String?,
    val sku: String?,
    val remaining_quantity: Int?,
    val images: ArrayList<String>?,
    var isSelected: Boolean = false,
    val is_saleable: Int? = null,
    val is_preorder: Int? = null,
    val message: String? = null
)
