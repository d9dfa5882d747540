package com.obvidor.wishlist.Home.Fragment

import com.obvidor.wishlist.helper.Global

object CollectionAddWishListErrorHandler : Function1<Throwable, Unit> {
    /**
     * Only hides the progress dialog; the throwable is neither read nor rethrown.
     */
    override fun invoke(e: Throwable) {
        Global.hideProgressDialog()
    }
}
