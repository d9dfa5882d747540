/*
 * On success the product counts as removed: its flag is cleared, its local row deleted, the badge
 * counts refreshed and the also-bought list redrawn; failures show as a snackbar.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.ToggleWishlist

/**
 * Listener for the wishlist toggle result on the cart screen.
 */
class CartWishlistToggleListener(
    private val model: WishListDataModel
    , private val fragment: CartFragment
) : ToggleWishlist.OnToggleWishlistListener {

    override fun onShowLoading() {
    }

    override fun onError(message: String?) {
        // A null message gives an empty snackbar; a null myActivity throws here.
        Global.showSnackbar(fragment.myActivity!!, message.orEmpty())
    }

    override fun onSuccess(response: WishListResponseModel?) {
        model.item_in_wishlist = 0

        // The row is deleted only when it is present, so a product that is already absent is
        // skipped.
        fragment.productsDBHelper
            .takeIf { it.isProductPresentInWishlist(model.id) }
            ?.deleteProductFromWishlist(model.id.toString())

        // The counts are recomputed after the delete, so the badges include it.
        Global.cartWishlistCount?.onCartWishlistCount(
            Global.getTotalCartProductCount(fragment.requireActivity()).toString(),
            Global.getTotalWishListProductCount(fragment.requireActivity()).toString()
        )

        fragment.adapterCustomerAlsoBought.notifyDataSetChanged()
    }
}
