package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.Orders.Model.CheckoutItemResponseModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

/** Fires the Insider beginCheckout event for the checked cart item. */
class CheckItemStockRetryCheckoutAction(
    private val result: CheckoutItemResponseModel,
    private val i: Int,
    private val cartFragment: CartFragment
) : () -> Unit {
    /**
     * Same event as the first checkout attempt. Index i must lie within result.data!!.cart!!.items!!,
     * and myActivity must be non-null when invoked.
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
