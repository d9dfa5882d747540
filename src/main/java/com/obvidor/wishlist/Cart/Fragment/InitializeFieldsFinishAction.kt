package com.obvidor.wishlist.Cart.Fragment

/** Finishes the fragment's parent activity, if any. */
class InitializeFieldsFinishAction(private val cartFragment: CartFragment) : () -> Unit {
    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    override fun invoke() {
        cartFragment.activity?.finish()
    }
}
