/*
 * Nullable wallet amount strings for checkout; only wallet_amount_total can be reassigned.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CheckoutWalletModel(
    val wallet_remaining_amount: String?,
    val wallet_amount_applied: String?,
    var wallet_amount_total: String?
) : Serializable
