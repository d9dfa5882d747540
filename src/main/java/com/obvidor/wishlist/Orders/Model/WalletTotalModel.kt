/*
 * Serializable holder for wallet amounts; every field is an optional string that defaults to null.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class WalletTotalModel(
    val wallet_amount_total: String? = null,
    val wallet_amount_applied: String? = null,
    val wallet_remaining_amount: String? = null
) : Serializable
