/*
 * Reports the wishlisted product to Insider when invoked. A null name or id is sent as empty text,
 * the third value is always empty, and the fragment must still have an activity or the !! throws.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

/** Receiver block for the Insider itemAddedWishlist event. */
class AddToWishlistInsiderAction(
    private val model: WishListDataModel,
    private val cartFragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        Global.itemAddedWishlistInsider(
            model.name ?: "",
            model.id ?: "",
            "",
            model.final_price,
            model.marketing_category.toString(),
            model.marketing_subcategory.toString(),
            Global.getStringFromSharedPref(cartFragment.activity!!, Constants.PREFS_SESSION_ID)
        )
    }
}
