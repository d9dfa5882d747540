/*
 * Enabled on creation, so while registered it intercepts back presses with an empty handler.
 */
package com.obvidor.wishlist.Orders.Activity

import androidx.activity.OnBackPressedCallback

class OrderSummaryBackPressCallback: OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
