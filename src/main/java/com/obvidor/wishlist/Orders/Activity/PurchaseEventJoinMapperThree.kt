package com.obvidor.wishlist.Orders.Activity

/**
 * Null entries are joined as the literal text "null", not omitted.
 */
internal object PurchaseEventJoinMapperThree : (String?) -> CharSequence {
    override fun invoke(value: String?) = value.toString()
}
