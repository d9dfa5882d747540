/*
 * Holds one subcategory's attributes as nullable strings, with a nested list of SubcategoryXX for
 * the next level down.
 */
package com.obvidor.wishlist.Category.model

/**
 * Text fields default to an empty string, but subcategories defaults to null.
 */
data class SubcategoryX(
    val category_color: String?="",
    val has_color: String?="",
    val has_subcategory: String?="",
    val icon: String?="",
    val id: String?="",
    val image: String?="",
    val include_in_navigation_menu: String?="",
    val name: String?="",
    val navigation_image: String?="",
    val navigation_text: String?="",
    val subcategories: ArrayList<SubcategoryXX>?=null
)
