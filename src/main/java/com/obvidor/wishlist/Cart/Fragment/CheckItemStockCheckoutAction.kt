package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.Orders.Model.CheckoutItemResponseModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

/** Fires the Insider beginCheckout event for the checked cart item. */
class CheckItemStockCheckoutAction(
    private val result: CheckoutItemResponseModel,
    private val i: Int,
    private val cartFragment: CartFragment
) : () -> Unit {
    /**
     * Index i must lie within result.data!!.cart!!.items!!, or the lookup throws. myActivity must be
     * non-null when this runs, or the !! throws.
     */
    override fun invoke() {
        Global.beginCheckoutInsider(
            result.data!!.cart!!.id.toString(),
            result.data!!.cart!!.items!!.size.toString(),
            result.data!!.total.toString(),
            result.data!!.cart!!.items!![i].marketing_category.toString(),
            result.data!!.cart!!.items!![i].marketing_subcategory.toString(),
            result.data!!,
            Global.getStringFromSharedPref(cartFragment.myActivity!!, Constants.PREFS_SESSION_ID)
        )
    }
}
