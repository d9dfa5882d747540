/*
 * Describes one category; all fields but meta_title accept null, and subcategories defaults to
 * null.
 */
package com.obvidor.wishlist.Category.model

data class Data(
    val has_subcategory: String?="",
    val icon: String?="",
    val id: String?="",
    val image: String? = "",
    val meta_description: String? = "",
    val meta_title: String = "",
    val name: String?="",
    val subcategories: ArrayList<Subcategory>?=null
)
