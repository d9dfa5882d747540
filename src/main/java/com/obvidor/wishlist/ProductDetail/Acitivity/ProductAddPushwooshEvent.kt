/*
 * Posts a Pushwoosh ProductAdd event tagged with the name from productDetailData and the id from
 * strEntityID, not strProductID, both read at invocation time.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

import kotlin.jvm.internal.Lambda

/** Posts the ProductAdd event after adding to the cart. */
internal class ProductAddPushwooshEvent(
    private val activity: ProductDetailsActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val bundle = TagsBundle.Builder()
            .putString("product_name", activity.productDetailData.name)
            .putString("product_id", activity.strEntityID)
            .build()
        PushwooshInApp.getInstance().postEvent("ProductAdd", bundle)
    }
}
