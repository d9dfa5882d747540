/*
 * Reports a product-added event through Global.productAddedInsider when invoked. It combines the
 * product id shared in ShowAttributes with the stored name, price, marketing categories and
 * currency, plus the session id that the activity reads from shared preferences.
 */
package com.obvidor.wishlist.Home

import android.app.Activity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

internal class ProductAddedInsiderOnline(
    private val strProductName: String,
    private val strProductPrice: String,
    private val strMarketingCategory: String,
    private val strMarketingSubCategory: String,
    private val strIso3CurrencyCode: String,
    private val activity: Activity
) :
    () -> Unit {
    override fun invoke() {
        Global.productAddedInsider(
            ShowAttributes.strProductID.toString(),
            strProductName,
            strProductPrice, strMarketingCategory, strMarketingSubCategory,
            1,
            strIso3CurrencyCode,
            Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_SESSION_ID
            )
        )
    }
}
