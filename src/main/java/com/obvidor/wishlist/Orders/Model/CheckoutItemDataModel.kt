/*
 * Serializable checkout summary that bundles the cart, default address, payment types, coupon,
 * wallet and every charge and total. The default address, wallet and most charge fields are
 * declared var, so they can be replaced on an existing instance, while the cart, totals and coupon
 * data are fixed at construction.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * Amounts are nullable strings, so any arithmetic needs parsing by the caller, and
 * is_coupon_applied is an Int rather than a Boolean.
 */
data class CheckoutItemDataModel(val cart: CheckoutItemCartModel?,
                             var default_address: CheckoutItemDefaultAddressModel?,
                             val total_addresses: String?,
                             val payment_types: ArrayList<CheckoutItemPaymentTypeModel>?,
                             val baseCurrencyName: String?,
                             val sub_total: String?,
                             val total: String?,

                                 var cod_cost: String?,
                             var delivery_charges: String?,
                             var loyalty_points_discount: String?,
                             var vat_pct: String?,
                             var vat_charges: String?,
                                 var gift_charges: String?,
                                 val is_coupon_applied: Int?,
                                 val coupon: CouponCodeDataModel?,

                                 val discount_price: String?,
                                 var wallet: CheckoutWalletModel?,
                                 val custom_duty: String?,
                                 val custom_duty_charges: String?,
                                 val custom_admin_charges: String?,
                             val delivery_note: String?) : Serializable
