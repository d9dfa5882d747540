package com.obvidor.wishlist.Cart.Fragment

/**
 * Private to this file, so only code here can use this key.
 */
private const val ARG_PARAM1 = "param1"
