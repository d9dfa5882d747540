package com.obvidor.wishlist.Home.Fragment

import android.util.Log
import com.obvidor.wishlist.helper.Global

object CollectionAddWishListErrorHandler : Function1<Throwable, Unit> {
    /**
     * Hides the progress dialog and logs the throwable; it is not rethrown.
     */
    override fun invoke(e: Throwable) {
        Global.hideProgressDialog()
        Log.e("CollectionAddWishList", "Add to wishlist failed", e)
    }
}
