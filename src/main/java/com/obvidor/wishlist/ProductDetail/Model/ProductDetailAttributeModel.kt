/*
 * Describes one option value: its nullable ids, value and availability are set at construction,
 * while its mutable flags for size, selection, auto-click and background refresh all default to
 * false, attribute enablement defaults to true, and image and color default to null.
 */
package com.obvidor.wishlist.ProductDetail.Model

import java.io.Serializable

data class ProductDetailAttributeModel(
    val option_id: String?,
    val option_product_id: String?,
    val value: String?,
    var is_available: String?,
    var filter_type: String,
    var attribute_image_url: String? = null,
    var color: String? = null,
    var isSizeEnabled: Boolean = false,
    var isSelected: Boolean = false,
    var isAttributeEnabled: Boolean = true,
    var autoClick: Boolean = false,
    var refreshAttributeBg: Boolean = false
) : Serializable
