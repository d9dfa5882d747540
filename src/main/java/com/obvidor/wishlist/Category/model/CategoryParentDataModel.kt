/*
 * Holds one parent category's fields together with mutable selection and level state, and
 * implements Serializable.
 */
package com.obvidor.wishlist.Category.model

import java.io.Serializable

/**
 * parentCategoryId defaults to this same entry's id argument unless a value is passed.
 */
data class CategoryParentDataModel(
	val id: String?,
	val name: String?,
	var meta_title: String?,
	val meta_description: Any?,
	val icon: String?,
	val image: String,
	val has_subcategory: String?,
	val has_color: String?,
	val category_color:String?,
	var isSelected : Boolean? = false,
	var level : Int? = 0,
	var parentCategoryId : String? = id
): Serializable
