/*
 * Holds a checkout's price breakdown, mostly as nullable strings that default to empty, with an
 * integer coupon flag defaulting to 0.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * Only wallet lacks a default, so every construction must pass it, even as null.
 */
data class CheckoutPriceModel(
    var total:String?="",
    var subTotal:String?="",
    val custom_duty:String?="",
    val custom_duty_charges:String?="",
    val custom_admin_charges:String?="",
    var cod_cost:String?="",
    var delivery_charges:String?="",
    var loyalty_points_discount:String?="",
    var vat_pct:String?="",
    var vat_charges:String?="",
    var gift_charges:String?="",
    val is_coupon_applied: Int? = 0,
    val discount_price: String?="",
    var wallet: CheckoutWalletModel?
    ) : Serializable
