/*
 * Holds a reply carrying a list of DesignerDataModel entries plus status fields, all optional and
 * null by default.
 */
package com.obvidor.wishlist.designer.model

import java.util.ArrayList

/**
 * Readers must treat a null data list apart from an empty one; wishlist_count is a String.
 */
data class FavResponseModel(
    val apply_default_category: String? = null,
    val data: ArrayList<DesignerDataModel>? = null,
    val default_root_category: String? = null,
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null,
    val wishlist_count: String? = null
)
