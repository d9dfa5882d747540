/*
 * Makes the same Global.itemRemoveWishlistInsider call as ProductListingWishlistRemoveAction,
 * sending name, id and final price through toString, so nulls arrive as "null", plus an empty
 * third argument.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.helper.Global

class ProductListingWishlistRemoveAltAction (private val productListDataModel: ProductListingProductModel) :
    Function0<Unit> {
    override operator fun invoke()
    {
        //Insider Event Custom
        Global.itemRemoveWishlistInsider(
            productListDataModel.name.toString(),
            productListDataModel.id.toString(),
            "",
            productListDataModel.final_price.toString()
        )
    }
}
