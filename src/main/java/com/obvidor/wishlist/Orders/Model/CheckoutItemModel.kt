/*
 * Holds one checkout line item's product, pricing, stock and option details in a data class that
 * can be Java-serialized.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable
import java.util.ArrayList

/**
 * Prices stay strings and flags stay Ints; is_preorder is the only var, so only it can change
 * after construction, while configurable_option and the two marketing category fields may be null.
 */
data class CheckoutItemModel(
    val id : Int,
    val name : String,
    val short_description : String,
    val description : String,
    val SKU : String,
    val parent_id : String,
    val regular_price : String,
    val final_price : String,
    val loyalty_saving : String,
    val base_currency_id : Int,
    val currency_code : String,
    val remaining_quantity : Int,
    val quantity : Int,
    val is_featured : Int,
    val marketing_category : String?,
    val marketing_subcategory : String?,
    val image : String,
    val configurable_option : ArrayList<CheckoutItemConfigurableOptionModel>?,
    val product_type : String,
    val is_saleable: Int,
    val brand_name: String,
    var is_preorder : Int,
    val marketing_secondlevel: String
) : Serializable
