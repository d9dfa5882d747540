/*
 * Copies the activity's product image into two Insider custom user attributes, one under a spaced
 * title-case key and one under a snake_case key, each time the function object is invoked.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.useinsider.insider.Insider

import kotlin.jvm.internal.Lambda

/** Sets the last abandoned product image user attributes. */
internal class AbandonedProductImageAttributes(
    private val activity: ProductDetailsActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "Last Abandoned Product Image", activity.strProductImage
        )
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_abandoned_product_image", activity.strProductImage
        )
    }
}
