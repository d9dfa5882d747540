/*
 * Mutable holder for a name, an email, and a phone number split into code and number.
 */
package com.obvidor.wishlist.ProductDetail.Model

data class NotifyMeModel(
    var fullName: String,
    var email: String,
    var phoneCode: String,
    var mobileNumber: String
)
