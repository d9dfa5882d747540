package com.obvidor.wishlist.Orders.Activity

/**
 * A null entry becomes the text "null" rather than being skipped.
 */
internal object PurchaseEventJoinMapperTwo : (String?) -> CharSequence {
    override fun invoke(value: String?) = value.toString()
}
