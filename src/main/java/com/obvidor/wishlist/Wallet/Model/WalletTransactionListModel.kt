/*
 * One wallet transaction entry, whose fields, including the amount, are all nullable strings.
 */
package com.obvidor.wishlist.Wallet.Model

data class WalletTransactionListModel(
    val amount: String?,
    val created_at: String?,
    val id: String?,
    val transaction_type: String?,
    val type: String?
)
