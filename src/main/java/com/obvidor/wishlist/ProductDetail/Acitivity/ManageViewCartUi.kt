/*
 * Switches both the main and bottom add-to-bag controls into their go-to-bag state and marks the
 * product as in the cart on the activity.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View

import com.obvidor.wishlist.R

import kotlin.jvm.internal.Lambda

/** Toggles the add-to-bag button to the "go to bag" state. */
internal class ManageViewCartUi(
    private val activity: ProductDetailsActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Each change is made to the main control and its Bottom twin so the two stay identical;
        // success icons, animation rows and cart icons are hidden, leaving only the add-to-bag
        // rows visible.
        activity.binding.ivAddToBagSuccess.visibility = View.GONE
        activity.binding.ivAddToBagSuccessBottom.visibility = View.GONE
        activity.binding.linAddToBag.visibility = View.VISIBLE
        activity.binding.linAddToBagBottom.visibility = View.VISIBLE
        activity.binding.linAddToBagAnimation.visibility = View.GONE
        activity.binding.linAddToBagAnimationBottom.visibility = View.GONE
        activity.binding.ivAddToCart.visibility = View.GONE
        activity.binding.ivAddToCartBottom.visibility = View.GONE
        activity.binding.txtAddToBag.text = activity.getString(R.string.label_go_to_bag)
        activity.binding.txtAddToBagBottom.text = activity.getString(R.string.label_go_to_bag)
        activity.isAddedInCart = true
    }
}
