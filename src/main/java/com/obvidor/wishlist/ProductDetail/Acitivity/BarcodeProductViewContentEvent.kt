/*
 * Posts a Pushwoosh ViewContent event for a barcode-loaded product, combining the activity's
 * product id and ISO-3 currency with the final price from the response model.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailResponseModel
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

import kotlin.jvm.internal.Lambda

/** Posts the ViewContent event for a product loaded by barcode. */
internal class BarcodeProductViewContentEvent(
    private val activity: ProductDetailsActivity,
    private val result: ProductDetailResponseModel,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val bundle = TagsBundle.Builder()
            .putString("content_id", activity.strProductID)
            .putString("content_type", "product")
            .putString("price", result.data!!.final_price.toString())
            .putString("currency", activity.strIso3CurrencyCode)
            .build()
        PushwooshInApp.getInstance().postEvent("ViewContent", bundle)
    }
}
