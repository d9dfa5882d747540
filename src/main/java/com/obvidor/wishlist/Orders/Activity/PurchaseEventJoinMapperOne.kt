package com.obvidor.wishlist.Orders.Activity

/**
 * Turns a null entry into the text "null" instead of dropping it.
 */
internal object PurchaseEventJoinMapperOne : (String?) -> CharSequence {
    override fun invoke(value: String?) = value.toString()
}
