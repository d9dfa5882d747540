/*
 * When invoked, copies product name, brand, marketing category and subcategory from the
 * offline-cart model onto the current Insider user. It does this as four last_added_to_cart_*
 * string attributes, with one setCustomAttributeWithString call each, in that order.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.helper.model.AddToCartOfflineModel
import com.useinsider.insider.Insider

class AddToOfflineCartInsiderAttributes(private val addCartToCartOfflineModel: AddToCartOfflineModel) :
    Function0<Unit> {
    override fun invoke() {
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithString(
                "last_added_to_cart_product",
                addCartToCartOfflineModel.strProductName
            )
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithString(
                "last_added_to_cart_brand",
                addCartToCartOfflineModel.strBrandName
            )
        // The category and subcategory go through toString(), so a null value would be stored as
        // the text "null" rather than skipped.
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithString(
                "last_added_to_cart_category",
                addCartToCartOfflineModel.strMarketingCategory.toString()
            )
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithString(
                "last_added_to_cart_subcategory",
                addCartToCartOfflineModel.strMarketingSubCategory.toString()
            )
    }

}
