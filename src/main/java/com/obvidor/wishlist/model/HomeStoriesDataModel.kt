/*
 * Holds one story's image, target, sale date range and external URL as nullable strings.
 */
package com.obvidor.wishlist.model

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import java.io.Serializable

/**
 * Only products is non-null, so every instance needs a list, even an empty one.
 */
data class HomeStoriesDataModel(
        val id: String?,
        val image: String?,
        val target: String?,
        val target_id: String?,
        val category_id: String?,
        val sale_from_date: String?,
        val sale_to_date: String?,
        val external_url: String?,
        val products: ArrayList<ProductListingProductModel>,

        ) : Serializable
