package com.obvidor.wishlist.Home.Fragment

import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

class HomeCategoryAddWishListPushEvent(private val productID:String?) : Function0<Unit> {
    override fun invoke() {
        // A null id is sent as the text "null", because toString() is called on the nullable
        // value.
        PushwooshInApp.getInstance().postEvent("AddToWishlist",TagsBundle.Builder().putString("content_id", productID.toString()).build())
    }
}
