/*
 * Holds one category chip: its brand-category id, label and selection state.
 */
package com.obvidor.wishlist.designer.model

data class CategoryData(
    val category_brand_id: String? = null,
    val name: String? = null,
    var isSelected: Boolean? = false,
)
