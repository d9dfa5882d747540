/*
 * Sends an Insider product-added event with quantity 1 and the stored session id, then records the
 * name, brand, category and subcategory as last-added-to-cart user attributes.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.useinsider.insider.Insider

import kotlin.jvm.internal.Lambda

/** Product added event and last-added-to-cart user attributes for Insider. */
internal class AddToCartInsiderAttributes(
    private val activity: ProductDetailsActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The price is passed through as a string, with null turning into an empty string, rather
        // than being parsed to a Double here.
        Global.productAddedInsider(
            activity.strProductID,
            activity.strProductName.orEmpty(),
            activity.strProductPrice.orEmpty(),
            activity.strMarketingCategory.toString(),
            activity.strMarketingSubCategory.toString(),
            1,
            activity.strIso3CurrencyCode,
            Global.getStringFromSharedPref(activity, Constants.PREFS_SESSION_ID),
        )

        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_added_to_cart_product", activity.strProductName.orEmpty()
        )
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_added_to_cart_brand", activity.strBrandName.orEmpty()
        )
        // If the category or subcategory is null, toString sends the text null, while the name and
        // brand above fall back to an empty string.
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_added_to_cart_category", activity.strMarketingCategory.toString()
        )
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_added_to_cart_subcategory", activity.strMarketingSubCategory.toString()
        )
    }
}
