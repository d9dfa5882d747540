package com.obvidor.wishlist.Home.Fragment

import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

class HomeCategoryAddWishListPushEvent(private val productID:String?) : Function0<Unit> {
    override fun invoke() {
        // No event is posted when the id is null.
        val id = productID ?: return
        PushwooshInApp.getInstance().postEvent("AddToWishlist",TagsBundle.Builder().putString("content_id", id).build())
    }
}
