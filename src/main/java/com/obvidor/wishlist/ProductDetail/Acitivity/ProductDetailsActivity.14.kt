package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ProductDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityProductDetailsBinding
    /**
     * True only after manageViewCart finishes; addToCartFailure resets it to false.
     */
    private var isAddedInCart = false

    private fun manageViewCart() {
        binding.ivAddToBagAnimation.visibility = View.GONE
        binding.ivAddToBagSuccess.visibility = View.VISIBLE
        // Switches the add-to-bag controls to the added state in two steps, blocking until done
        runBlocking {
            // withContext reuses the runBlocking context, so it stays on the calling thread and
            // the two blocks run strictly in order: the animation rows are hidden before the
            // add-to-bag rows reappear.
            withContext(coroutineContext) {
                binding.linAddToBagAnimation.visibility = View.GONE
                binding.linAddToBagAnimationBottom.visibility = View.GONE
            }
            withContext(coroutineContext) {
                binding.linAddToBag.visibility = View.VISIBLE
                binding.linAddToBagBottom.visibility = View.VISIBLE

                binding.ivAddToCart.visibility = View.VISIBLE
                binding.ivAddToCartBottom.visibility = View.VISIBLE

                binding.txtAddToBag.text = resources.getString(R.string.add_to_bag_with_tick)
                binding.txtAddToBagBottom.text = resources.getString(R.string.add_to_bag_with_tick)
                // Set only after both labels show the tick text.
                isAddedInCart = true
            }
        }
        return
    }

    /**
     * Returns the top and bottom controls to the not-added state with the plus label.
     */
    private fun addToCartFailure() {
        binding.ivAddToBagSuccess.visibility = View.GONE
        binding.ivAddToBagSuccessBottom.visibility = View.GONE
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
