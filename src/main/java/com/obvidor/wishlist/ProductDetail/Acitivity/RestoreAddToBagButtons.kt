/*
 * Schedules, through Extensions.handler, a delayed reset of both the top and bottom add-to-bag
 * rows, which hides their animation views and sets isAddedInCart back to false.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Extensions

// After the add-to-bag animation, bring back the plain add-to-bag buttons.
fun ProductDetailsActivity.restoreAddToBagButtons() {
    Extensions.handler(4000) {
        // The top and bottom rows are changed in pairs so both copies of the button end up in the
        // same state.
        binding.linAddToBag.visibility = View.VISIBLE
        binding.linAddToBagBottom.visibility = View.VISIBLE
        binding.linAddToBagAnimation.visibility = View.GONE
        binding.linAddToBagAnimationBottom.visibility = View.GONE
        binding.ivAddToCart.visibility = View.VISIBLE
        binding.ivAddToCartBottom.visibility = View.VISIBLE
        binding.txtAddToBag.text = resources.getString(R.string.add_to_bag_with_plus)
        binding.txtAddToBagBottom.text = resources.getString(R.string.add_to_bag_with_plus)
        isAddedInCart = false
    }
}
