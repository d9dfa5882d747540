/*
 * Writes the given image string to the current Insider user as a custom attribute, under both a
 * spaced and a snake_case key, each time it is invoked.
 */
package com.obvidor.wishlist.Home

import com.useinsider.insider.Insider

internal class AbandonedImageAttributeOffline(private val strProductImage: String) : () -> Unit {
    override fun invoke() {
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "Last Abandoned Product Image",
            strProductImage
        )

        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_abandoned_product_image",
            strProductImage
        )
    }
}
