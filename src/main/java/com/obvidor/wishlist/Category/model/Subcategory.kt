/*
 * Describes one subcategory, including color and navigation-menu fields; text fields default to
 * empty strings and the nested SubcategoryX list to null.
 */
package com.obvidor.wishlist.Category.model

data class Subcategory(
    val category_color: String? = "",
    val has_color: String? = "",
    val has_subcategory: String? = "",
    val icon: String? = "",
    val id: String? = "",
    val image: String? = "",
    val include_in_navigation_menu: String? = "",
    val name: String? = "",
    val navigation_image: String? = "",
    val navigation_text: String? = "",
    val subcategories: ArrayList<SubcategoryX>? = null
)
