/*
 * Holds one order's details, including amounts, status flags, recipient, address, payment, coupon,
 * gift and cart data, as an immutable-by-default value object that Java serialization can write
 * out whole.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * Money amounts and percentages stay as Strings, so callers must parse them before doing
 * arithmetic. Omitted nested objects and items default to null, and paymode_icon defaults to an
 * empty string. Only gift_charges and delivery_note are var. Serialization throws if any non-null
 * nested object's class is not Serializable.
 */
data class OrderDetailsDataModel(
    val id: String,
    val order_number: String,
    val tracking_link: String,
    val recipient_name: String,
    val recipient_phone: String,
    val created_date: String,
    val payment_mode: String,
    val paymode_icon: String? = "",
    val sub_total: String,
    val total: String,
    val cod_cost: String,
    val delivery_charges: String,
    val discount_price: String,
    val vat_pct: String,
    val vat_charges: String,
    val baseCurrencyName: String,
    val wallet_amount: String,
    val wallet_amount_applied: String,
    var gift_charges: String?,
    val wallet_remaining_amount: String,
    val items: ArrayList<CheckoutItemModel>? = null,
    val status_id: Int?,
    val status: String,
    val status_color: String,
    val is_return_active: Int,
    val order_return_requested:Int?= null,
    val is_cancel_active: Int,
    val shipping_address: ShippingAddress? = null,
    val payment_details: PaymentDetails? = null,
    val coupon: CouponCodeDataModel? = null,
    val gift_details: GiftDetailsDataModel? = null,
    val custom_duty: String?,
    val custom_duty_charges: String? ,
    val custom_admin_charges: String? ,
    var delivery_note: String?,
    val cart: CheckoutCartModel? = null
) : Serializable
