/*
 * Holds the wallet's total balance as a string and its transaction list, both nullable.
 */
package com.obvidor.wishlist.Wallet.Model

data class WalletTransactionDataModel(
    val total_wallet_amount: String?,
    val transaction_list: ArrayList<WalletTransactionListModel>?
)
