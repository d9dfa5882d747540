package com.obvidor.wishlist.Wishlist.Model

import java.util.ArrayList

/**
 * A product in the wishlist (also the recommended products of the cart). id is the product id;
 * item_in_wishlist is 1 or 0 and is toggled in place.
 */
data class WishListDataModel(
    val id: String?,
    val name: String?,
    val brand_name: String?,
    val image: String?,
    val description: String?,
    val SKU: String?,
    val final_price: String?,
    val regular_price: String?,
    val product_type: String?,
    val size_guide: String?,
    val marketing_category: String?,
    val marketing_subcategory: String?,
    val marketing_secondlevel: String?,
    val remaining_quantity: Int?,
    val is_featured: Int?,
    val is_saleable: Int?,
    val is_trending: Int?,
    var item_in_wishlist: Int?,
    val configurable_option: ArrayList<WishListConfigurableOptionModel>?
)
