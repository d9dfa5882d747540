/*
 * Extracts a checkout item's id as text, giving an empty string when it is null.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel

object CheckoutEventItemIdTransform : (CheckoutItemItemModel) -> CharSequence {
    override fun invoke(it: CheckoutItemItemModel): CharSequence {
        return it.id ?: ""
    }
}
