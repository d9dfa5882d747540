/*
 * Posts a Pushwoosh in-app AddToWishlist event whose tag bundle carries only the item id under
 * content_id, built fresh on each invocation.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

import kotlin.jvm.internal.Lambda

/** Posts the AddToWishlist event. */
internal class AddToWishlistPushwooshEvent(
    private val strItemId: String,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val bundle = TagsBundle.Builder().putString("content_id", strItemId).build()
        PushwooshInApp.getInstance().postEvent("AddToWishlist", bundle)
    }
}
