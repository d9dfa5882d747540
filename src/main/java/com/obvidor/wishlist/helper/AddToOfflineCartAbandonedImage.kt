/*
 * When invoked, writes the offline-cart model's product image to the current Insider user under
 * two attribute keys, one display-style and one snake_case.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.helper.model.AddToCartOfflineModel
import com.useinsider.insider.Insider

class AddToOfflineCartAbandonedImage(private val addCartToCartOfflineModel: AddToCartOfflineModel) :
    Function0<Unit> {
    override fun invoke() {
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithString(
                "Last Abandoned Product Image",
                addCartToCartOfflineModel.strProductImage
            )
        // The second key gets the same value, and the current user is fetched again for this
        // write.
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithString(
                "last_abandoned_product_image",
                addCartToCartOfflineModel.strProductImage
            )
    }

}
