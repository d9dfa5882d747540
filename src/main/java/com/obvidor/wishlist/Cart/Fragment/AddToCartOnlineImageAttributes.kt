package com.obvidor.wishlist.Cart.Fragment

import com.useinsider.insider.Insider

/**
 * Receiver block for the Last Abandoned Product Image custom attribute.
 */
class AddToCartOnlineImageAttributes(private val strImage: String) : () -> Unit {
    override fun invoke() {
        // The same image is written under two attribute keys, a spaced label and a snake_case
        // name.
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("Last Abandoned Product Image", strImage)
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_abandoned_product_image", strImage)
    }
}
