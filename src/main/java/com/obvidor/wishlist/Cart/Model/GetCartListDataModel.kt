package com.obvidor.wishlist.Cart.Model

/**
 * The user's server cart: its id (the open order id), lines and charges. Amounts are text.
 */
data class GetCartListDataModel(
    val id: String?,
    val items: ArrayList<GetCartListItemModel>?,
    val vat_charges: String?,
    val shipping_cost: String?,
    val amount_for_free_delivery: String?,
    val free_delivery_limit: String?
)
