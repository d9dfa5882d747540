/*
 * Holds a top-level no-argument action that only calls Global.clearCartInsider.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Global

val clearCartAction: () -> Unit = {
    Global.clearCartInsider()
}
