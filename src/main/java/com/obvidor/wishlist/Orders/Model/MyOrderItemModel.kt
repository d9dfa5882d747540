package com.obvidor.wishlist.Orders.Model

import java.io.Serializable
import java.util.ArrayList

/**
 * One ordered line of the user-orders reply. Serializable with its MyOrderDataModel.
 */
data class MyOrderItemModel(
    val name: String?,
    val image: String?,
    val final_price: String?,
    val quantity: Int?,
    val remaining_quantity: Int?,
    val is_saleable: Int?,
    var is_preorder: Int?,
    val configurable_option: ArrayList<MyOrderConfigurableOptionModel>?
) : Serializable
