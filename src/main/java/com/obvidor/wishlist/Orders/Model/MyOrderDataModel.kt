package com.obvidor.wishlist.Orders.Model

import java.io.Serializable
import java.util.ArrayList

/**
 * One order of the user-orders reply, newest first. created_date is "yyyy-MM-dd hh:mm:ss",
 * status_color "#RRGGBB". Serializable, as it travels in Intents.
 */
data class MyOrderDataModel(
    val id: Int?,
    val order_number: String?,
    val created_date: String?,
    val total: String?,
    val status: String?,
    val status_color: String?,
    val address_currency_code: String?,
    val address_store_code: String?,
    val items: ArrayList<MyOrderItemModel>?
) : Serializable
