/*
 * Runs after a wishlist product is added to the bag: it closes the add-to-bag bottom sheet, then
 * shows a confirmation snackbar.
 */
package com.obvidor.wishlist.Wishlist.Fragment

import android.app.Activity

import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

internal class ProductAddToBagClickAction(private val fragment: WishListFragment) : () -> Unit {
    override fun invoke() {
        // with(Extensions) brings the dismissIfShowing extension into scope.
        with (Extensions) { Dialogs.bottomSheetAddToBagDialog.dismissIfShowing () }
        Global.showSnackbar (fragment.activity as Activity, fragment.getString (R.string.just_added_to_your_bag))
    }
}
