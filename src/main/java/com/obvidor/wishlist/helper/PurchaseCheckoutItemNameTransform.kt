/*
 * Returns a checkout item's name as text, with no null fallback, unlike
 * CheckoutEventItemNameTransform.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.Orders.Model.CheckoutItemModel

object PurchaseCheckoutItemNameTransform : (CheckoutItemModel) -> CharSequence {
    override fun invoke(it: CheckoutItemModel): CharSequence {
        return it.name
    }
}
