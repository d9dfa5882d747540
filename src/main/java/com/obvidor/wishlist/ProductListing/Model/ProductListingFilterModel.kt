/*
 * Describes one Serializable filter and its values, as carried in ProductListingDataModel.
 */
package com.obvidor.wishlist.ProductListing.Model

import java.io.Serializable
import java.util.ArrayList

data class ProductListingFilterModel (


    val filter_name: String? = null,
    val filter_type: String? = null,
    var filter_count: String? = null,
    var filter_values: ArrayList<ProductListingFilterValueModel>? = null


) : Serializable
