/*
 * When invoked, reports a wishlist removal through Global.itemRemoveWishlistInsider with the
 * product's name, id and final price as text and an empty third argument, so null fields arrive as
 * "null".
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.helper.Global

class ProductListingWishlistRemoveAction (private val productListDataModel: ProductListingProductModel) :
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
