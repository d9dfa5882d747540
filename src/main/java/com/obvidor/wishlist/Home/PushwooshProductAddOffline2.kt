package com.obvidor.wishlist.Home

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

internal class PushwooshProductAddOffline2(private val product: ProductListingProductModel) : () -> Unit {
    override fun invoke() {
        // product_id takes ShowAttributes.strEntityID, read when invoked, so it reflects whichever
        // entity is current then.
        val tags = TagsBundle.Builder()
            .putString("product_name", product.name)
            .putString("product_id", ShowAttributes.strEntityID)
            .build()
        PushwooshInApp.getInstance().postEvent("ProductAdd", tags)
    }
}
