/*
 * Describes a child-category response in which every field has a default, so an instance can be
 * built with no arguments.
 */
package com.obvidor.wishlist.Category.model

import java.util.ArrayList

/**
 * String fields default to empty, both lists to null, status to 0 and success to false.
 */
data class ChildCategoryResponseModel(
    val apply_default_category: String? = "",
    val category_edit_id: String? = "",
    val data: ArrayList<Data>? = null,
    val default_root_category: String? = "",
    val edits: ArrayList<Edit>? = null,
    val index_value: String? = "",
    val is_category_edit_enabled: String? = "",
    val message: String? = "",
    val status: Int? = 0,
    val success: Boolean? =false,
    )
