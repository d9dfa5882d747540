/*
 * Works as a plain no-argument function: running it closes the add-to-bag bottom sheet, then shows
 * a confirmation snackbar on the fragment's activity.
 */
package com.obvidor.wishlist.Cart.Fragment

import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class CartJustAddedToBagAction(
    private val fragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        // Puts Extensions in scope so that dismissIfShowing resolves on the shared dialog.
        with(Extensions) {
            Dialogs.bottomSheetAddToBagDialog.dismissIfShowing()
        }

        Global.showSnackbar(
            fragment.requireActivity(),
            fragment.getString(R.string.just_added_to_your_bag)
        )
    }
}
