/*
 * Mutable gift settings: receiver, mobile, sticker, card message, address and invoice flags.
 */
package com.obvidor.wishlist.Checkout.Model

data class GiftDetailsDataModel(var receiverName: String, var mobileNumber: String, var packageSticker: String, var msgOnGiftCard: String, var isDontKnowAddress: Boolean, var isHideInvoice: Boolean)
