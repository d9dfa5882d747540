/*
 * Posts a Pushwoosh in-app "ProductAdd" event tagged with the product's name and id.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.helper.model.AddToCartOfflineModel
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

class AddToOfflineCartPushwooshEvent(private val addCartToCartOfflineModel: AddToCartOfflineModel) :
    Function0<Unit> {
    override fun invoke() {
        // product_id comes from strEntityID, not the strProductID used by the Insider helpers.
        val bundle = TagsBundle.Builder()
            .putString("product_name", addCartToCartOfflineModel.strProductName)
            .putString("product_id", addCartToCartOfflineModel.strEntityID).build()
        PushwooshInApp.getInstance().postEvent("ProductAdd", bundle)
    }

}
