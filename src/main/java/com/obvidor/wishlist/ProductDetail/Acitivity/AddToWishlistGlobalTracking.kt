/*
 * Reports a wishlist addition to Insider using the name, id and price captured at construction,
 * plus the activity's current category, subcategory and stored session id.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

import kotlin.jvm.internal.Lambda

/** Reports the item added to the wishlist to Insider. */
internal class AddToWishlistGlobalTracking(
    private val strItemName: String,
    private val strItemId: String,
    private val strItemPrice: String,
    private val activity: ProductDetailsActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The third argument is always passed as an empty string.
        Global.itemAddedWishlistInsider(
            strItemName, strItemId, "", strItemPrice,
            activity.strMarketingCategory.toString(),
            activity.strMarketingSubCategory.toString(),
            Global.getStringFromSharedPref(activity, Constants.PREFS_SESSION_ID)
        )
    }
}
