/*
 * Describes an edited category, adding edit and link fields to the category shape; id and link_id
 * are Int, defaulting to 0.
 */
package com.obvidor.wishlist.Category.model

data class Edit(
    val category_edit_id: String? = "",
    val has_subcategory: String? = "",
    val icon: String? = "",
    val id: Int? = 0,
    val image: String? = "",
    val link_id: Int? = 0,
    val link_type: String? = "",
    val meta_description: String? = "",
    val meta_title: String? = "",
    val name: String? = "",
    val subcategories: ArrayList<SubcategoryXX>?= null
)
