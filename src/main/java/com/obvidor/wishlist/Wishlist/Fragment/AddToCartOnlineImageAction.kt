/*
 * Sets the product image as an Insider custom attribute on the current user when invoked.
 */
package com.obvidor.wishlist.Wishlist.Fragment

import com.useinsider.insider.Insider

internal class AddToCartOnlineImageAction(private val strImage: String) : Function0<Unit> {
    override fun invoke() {
        // The same value is written under two attribute names.
        Insider.Instance.currentUser.setCustomAttributeWithString ("Last Abandoned Product Image", strImage)
        Insider.Instance.currentUser.setCustomAttributeWithString ("last_abandoned_product_image", strImage)
    }
}
