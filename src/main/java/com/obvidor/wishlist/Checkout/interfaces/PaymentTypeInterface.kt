/*
 * Callback for a tapped payment option, identified by its list position.
 */
package com.obvidor.wishlist.Checkout.interfaces

interface PaymentTypeInterface {
    fun onPaymentClick(position: Int)
}
