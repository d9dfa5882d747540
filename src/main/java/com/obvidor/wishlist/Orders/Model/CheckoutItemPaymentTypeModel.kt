/*
 * Describes one payment option with its success and failure URLs.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * isItemSelected alone is mutable; its false default applies only when later arguments are passed
 * by name.
 */
data class CheckoutItemPaymentTypeModel(
    val type : String?,
    val code : String?,
    val success_url : String?,
    var isItemSelected : Boolean = false,
    val fail_url : String?,
    val icon : String?,
    val is_enable : Int?
 ) : Serializable
