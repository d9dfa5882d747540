/*
 * Holds one checkout's data: the order, cart, shipping address and wallet models, plus price,
 * charge and tax figures kept as Strings, which need parsing before any arithmetic.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * Only payment_mode is mutable; coupon, payment_details and gift_details default to null and may
 * be omitted. Java serialization succeeds only if each nested model held is itself Serializable.
 */
data class CheckoutDataModel(


    val order_details: CheckoutOrderDetails,
    val cart : CheckoutCartModel,
    val shipping_address: CheckoutShippingAddressModel,
    val wallet: WalletTotalModel,
    val baseCurrencyName : String,
    val sub_total : String,
    val total : String,
    val grand_total_kwd: String,
    val delivery_charges : String,
    val gift_charges : String,
    val discount_price : String,
    val is_coupon_applied : String,
    val cod_cost : String,
    val vat_pct : String,
    val vat_charges : String,
    var payment_mode : String?,
    val payment_url: String,
    val success_url: String,
    val error_url: String,
    val coupon: CouponCodeDataModel? = null,
    val payment_details : PaymentDetails? = null,
    val gift_details: GiftDetailsDataModel? = null,
    val custom_duty: String?,
    val custom_duty_charges: String?,
    val custom_admin_charges: String?,
    val delivery_note: String?,
    val address_store_code: String?,
    val address_currency_code: String?


) : Serializable
