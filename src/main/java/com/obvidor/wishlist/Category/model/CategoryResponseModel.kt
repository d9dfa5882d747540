/*
 * Carries a response with status fields, an index value and two nullable lists of
 * CategoryDataModel, edits and data, and implements Serializable.
 */
package com.obvidor.wishlist.Category.model

import java.io.Serializable
import java.util.ArrayList

data class CategoryResponseModel (
	val success: Boolean,
	val status: Int,
	val message: String,
	val index_value: String,
	val edits: ArrayList<CategoryDataModel>?,
	val data: ArrayList<CategoryDataModel>?
):Serializable {
				}
