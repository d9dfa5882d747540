/*
 * When invoked, forwards the offline-cart model's id, name, price, currency, image and marketing
 * categories to Global.itemAddedToCartInsider.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.helper.model.AddToCartOfflineModel

class AddToOfflineCartItemAdded(private val addCartToCartOfflineModel: AddToCartOfflineModel) :
    Function0<Unit> {
    override fun invoke() {
        Global.itemAddedToCartInsider(
            addCartToCartOfflineModel.strProductID,
            addCartToCartOfflineModel.strProductName,
            addCartToCartOfflineModel.strProductPrice.toDouble(),
            addCartToCartOfflineModel.strIso3CurrencyCode,
            addCartToCartOfflineModel.strProductImage,
            addCartToCartOfflineModel.strMarketingCategory.toString(),
            addCartToCartOfflineModel.strMarketingSubCategory.toString()
        )
    }

}
