/*
 * When invoked, reports a wishlist addition through Global.itemAddedWishlistInsider for one
 * listing product, adding the session id read from shared preferences via the activity at call
 * time.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

class AddToWishlistInsiderAction (private val productDataModel: ProductListingProductModel, private val activity: ProductListingActivity) :
    Function0<Unit> {
        override operator fun invoke()
        {
            //Insider Event Custom

            Global.itemAddedWishlistInsider(
                productDataModel.name ?: "",
                productDataModel.id ?: "",
                "",
                productDataModel.final_price,
                productDataModel.marketing_category.toString(),
                productDataModel.marketing_subcategory.toString(),
                Global.getStringFromSharedPref(activity,Constants.PREFS_SESSION_ID)
            )


        }

}
