/*
 * Top-level wallet transaction response that wraps the data payload with a message, a status code
 * and a success flag.
 */
package com.obvidor.wishlist.Wallet.Model

data class WalletTransactionResponseModel(
    val `data`: WalletTransactionDataModel?,
    val message: String?,
    val status: Int?,
    val success: Boolean?
)
