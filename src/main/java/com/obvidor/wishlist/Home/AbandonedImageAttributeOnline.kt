/*
 * Writes the product's image, turned into text with toString(), to the current Insider user as a
 * custom attribute when invoked. The same value goes under two key spellings, so both keys hold
 * the same text.
 */
package com.obvidor.wishlist.Home

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.useinsider.insider.Insider

internal class AbandonedImageAttributeOnline(private val product: ProductListingProductModel) :  () -> Unit {
    override fun invoke() {
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "Last Abandoned Product Image",
            product.image.toString()
        )

        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_abandoned_product_image",
            product.image.toString()
        )
    }
}
