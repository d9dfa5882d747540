/*
 * Holds one new-arrival product as nullable fields, with prices and ids kept as strings; only
 * item_in_wishlist is var, so it can change after construction.
 */
package com.obvidor.wishlist.model

import java.io.Serializable

data class HomeNewArrivalsModel(
        val brand: String?,
        val currency_code: String?,
        val final_price: String?,
        val hover_image: String?,
        val id: String?,
        val image: String?,
        val is_saleable: Int?,
        val item_in_cart: Int?,
        var item_in_wishlist: String?,
        val name: String?,
        val regular_price: String?,
        val type: String?
) : Serializable
