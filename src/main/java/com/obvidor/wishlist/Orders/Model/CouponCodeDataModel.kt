/*
 * Every coupon field defaults to null, so CouponCodeDataModel() builds empty.
 */
package com.obvidor.wishlist.Orders.Model

import java.io.Serializable

data class CouponCodeDataModel(
    val code: String? = null,
    val discount: String? = null,
    val title: String? = null
) : Serializable
