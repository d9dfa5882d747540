/*
 * Posts a Pushwoosh ViewContent event for loaded product details with the same four tags as the
 * barcode variant: product id, the fixed content type product, final price and ISO-3 currency.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailResponseModel
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

import kotlin.jvm.internal.Lambda

/** Posts the Pushwoosh ViewContent event for the loaded product details. */
internal class ProductDetailViewContentEvent(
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
