/*
 * Wraps a success flag, status, message and a nullable list of parent categories.
 */
package com.obvidor.wishlist.Category.model

import java.util.ArrayList

data class CategoryParentResponseModel (
	val success: Boolean,
	val status: Int,
	val message: String,
	val data: ArrayList<CategoryParentDataModel>?
)
