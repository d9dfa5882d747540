/*
 * One option value with a string availability flag and mutable selection state, which the size
 * adapter reads when styling chips.
 */
package com.obvidor.wishlist.ProductDetail.Model

data class ConfigurationOptionAttributeModel(
    val option_id: String?,
    val option_product_id: String?,
    val value: String?,
    val color: String? = "",
    val image_url: String?,
    var isEnabled: Boolean = false,
    var isSelected: Boolean = false,
    var is_available: String? = "",
    val remaining_quantity: String? = ""
)
