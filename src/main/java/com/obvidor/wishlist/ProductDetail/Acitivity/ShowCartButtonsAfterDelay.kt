/*
 * After a delay of 1000, Extensions.handler runs a new ManageViewCartUi built with this activity.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Extensions

fun ProductDetailsActivity.showCartButtonsAfterDelay() {
    Extensions.handler(
        1000,
        ManageViewCartUi(this)
    )
}
