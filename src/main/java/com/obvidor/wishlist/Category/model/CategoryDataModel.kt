/*
 * Holds one category together with its nested subcategories, plus view state that the category
 * screen fills in: level, selection and parent id. It is Serializable so that a list of them can
 * travel in a fragment Bundle, and parentCategoryId defaults to the category's own id.
 */
package com.obvidor.wishlist.Category.model

import java.io.Serializable

data class CategoryDataModel(
    val id: String? = null,
    val name: String? = null,
    var meta_title: String? = null,
    var type: String? = "",
    val meta_description: Any? = null,
    val icon: String? = null,
    val image: String = "",
    var has_subcategory: String? = null,
    val has_color: String? = null,
    val category_color: String? = null,
    val category_edit_id: String? = null,
    val link_id: String? = null,
    val link_type: String? = null,
    val subcategories: ArrayList<CategoryDataModel>? = null,
    val edits: ArrayList<CategoryDataModel>? = null,
    var isSelected: Boolean? = false,
    var level: Int? = 0,
    var parentCategoryId: String? = id


) : Serializable
