package com.obvidor.wishlist.Orders.Model

import java.io.Serializable
import java.util.ArrayList

/**
 * One line of the checked cart (check-item-stock, wallet and coupon replies), in the order
 * MyOrderDetailAdapter builds it. Serializable with its CheckoutItemCartModel.
 */
data class CheckoutItemItemModel(
    val id: String?,
    val name: String?,
    val short_description: String?,
    val description: String?,
    val SKU: String?,
    val parent_id: String?,
    val regular_price: String?,
    val final_price: String?,
    val base_currency_id: Int?,
    val currency_code: String?,
    val remaining_quantity: Int?,
    val quantity: Int?,
    val is_featured: Int?,
    val image: String?,
    val configurable_option: ArrayList<CheckoutItemConfigurableOptionModel>?,
    val product_type: String?,
    val loyalty_saving: String?,
    val is_saleable: Int?,
    var is_preorder: Int?,
    val marketing_category: String?,
    val marketing_subcategory: String?,
    val marketing_secondlevel: String?,
    val brand_name: String?
) : Serializable
