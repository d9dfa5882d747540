/*
 * Callback that finishes the fragment's host activity, if one is attached.
 */
package com.obvidor.wishlist.Wishlist.Fragment

internal class InitializeFieldsFinishAction(private val fragment: WishListFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish ()
    }
}
