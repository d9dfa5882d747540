/*
 * Holds one order's payment record, amount and date included, as optional strings that each
 * default to null.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * Serializable, so an instance can be written with Java serialization.
 */
data class PaymentDetails(
    val id: String? = null,
    val paymode: String? = null,
    val url:  String? = null,
    val amount: String? = null,
    val payment_id: String? = null,
    val result: String? = null,
    val payment_date: String? = null,
    val transaction_id: String? = null,
    val auth:  String? = null,
    val ref: String? = null,
    val track_id: String? = null
): Serializable
