package com.obvidor.wishlist.Orders.Activity

/**
 * A null value is rendered as "null" instead of being left out.
 */
internal object PurchaseEventJoinMapperFour : (String?) -> CharSequence {
    override fun invoke(value: String?) = value.toString()
}
