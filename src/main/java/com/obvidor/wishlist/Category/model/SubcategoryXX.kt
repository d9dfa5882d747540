/*
 * Holds the same attributes as SubcategoryX one level deeper, but its own subcategories are an
 * untyped list.
 */
package com.obvidor.wishlist.Category.model

/**
 * Unlike SubcategoryX, every field here defaults to null rather than an empty string.
 */
data class SubcategoryXX(
    val category_color: String?=null,
    val has_color: String?=null,
    val has_subcategory: String?=null,
    val icon: String?=null,
    val id: String?=null,
    val image: String?=null,
    val include_in_navigation_menu: String?=null,
    val name: String?=null,
    val navigation_image: String?=null,
    val navigation_text: String?=null,
    val subcategories: ArrayList<Any>?=null
)
