/*
 * Reports an added product to Global.productAddedInsider. It passes model fields, a fixed quantity
 * and the session id read from shared preferences through the given activity.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import com.obvidor.wishlist.helper.model.AddToCartOfflineModel

class AddToOfflineCartProductAdded(private val addCartToCartOfflineModel: AddToCartOfflineModel, private val activity: Activity) :
    Function0<Unit> {
    override fun invoke() {
        Global.productAddedInsider(
            addCartToCartOfflineModel.strProductID,
            addCartToCartOfflineModel.strProductName,
            addCartToCartOfflineModel.strProductPrice,
            addCartToCartOfflineModel.strMarketingCategory.toString(),
            addCartToCartOfflineModel.strMarketingSubCategory.toString(),
            1,
            addCartToCartOfflineModel.strIso3CurrencyCode,
            Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_SESSION_ID
            )
        )
    }

}
