/*
 * Wraps one Insider add-to-cart report as a no-argument function object that reads the product
 * fields from the activity when invoked, not when constructed.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Global

import kotlin.jvm.internal.Lambda

/** Reports the product added to the cart to Insider. */
internal class AddToCartGlobalTracking(
    private val activity: ProductDetailsActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val productName = activity.strProductName.orEmpty()
        val productPrice = activity.strProductPrice?.toDouble()!!
        Global.itemAddedToCartInsider(
            activity.strProductID,
            productName,
            productPrice,
            activity.strIso3CurrencyCode,
            activity.strProductImage,
            activity.strMarketingCategory.toString(),
            activity.strMarketingSubCategory.toString(),
        )
    }
}
