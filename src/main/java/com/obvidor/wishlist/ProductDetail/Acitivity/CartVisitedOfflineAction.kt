/*
 * Supplies a product-screen action that passes the cart products, session id and strTotalAmount to
 * Global.cartVisitedForOffileInsider.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

/**
 * Each read of this property yields a new lambda, and the data is fetched only when that lambda is
 * invoked.
 */
val ProductDetailsActivity.cartVisitedOfflineAction: () -> Unit
    get() = {
        Global.cartVisitedForOffileInsider(
            productsDBHelper.getAllCartProducts(), Global.getStringFromSharedPref(
                this,
                Constants.PREFS_SESSION_ID
            ), strTotalAmount
        )
    }
