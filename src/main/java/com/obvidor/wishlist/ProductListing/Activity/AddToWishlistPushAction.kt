/*
 * When invoked, posts an "AddToWishlist" in-app event through PushwooshInApp, carrying the product
 * id under the "content_id" tag.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

class AddToWishlistPushAction(private val productDataModel: ProductListingProductModel):Function0<Unit> {
    override operator fun invoke()
    {
        //Pushwoosh Custom event
         PushwooshInApp.getInstance()
             .postEvent(
                 "AddToWishlist", TagsBundle.Builder()
                     .putString("content_id", productDataModel.id.toString()).build()
             )

    }
}
