/*
 * Wraps a checkout call's success flag, status, message and optional item data.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

/**
 * data may be null, so callers check it first.
 */
data class CheckoutItemResponseModel (
    val success : Boolean,
    val status : Int,
    val message : String,
    val data : CheckoutItemDataModel?
) : Serializable
