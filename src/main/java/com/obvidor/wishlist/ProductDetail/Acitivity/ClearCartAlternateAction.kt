/*
 * A second top-level action with the same body as clearCartAction, calling
 * Global.clearCartInsider.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.helper.Global

val clearCartAlternateAction: () -> Unit = {
    Global.clearCartInsider()
}
