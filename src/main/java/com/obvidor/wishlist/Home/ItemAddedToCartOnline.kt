/*
 * Sends an add-to-cart event through Global.itemAddedToCartInsider when invoked, pairing the
 * product id shared in ShowAttributes with the stored name, price, currency, image and marketing
 * categories.
 */
package com.obvidor.wishlist.Home

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.helper.Global

internal class ItemAddedToCartOnline(
    private val strProductName: String,
    private val strProductPrice: String,
    private val strIso3CurrencyCode: String,
    private val product: ProductListingProductModel,
    private val strMarketingCategory: String,
    private val strMarketingSubCategory: String
) :  () -> Unit {
    override fun invoke() {
        Global.itemAddedToCartInsider(
            ShowAttributes.strProductID.toString(), strProductName,
            strProductPrice.toDouble(), strIso3CurrencyCode, product.image.toString(),
            strMarketingCategory, strMarketingSubCategory
        )
    }
}
