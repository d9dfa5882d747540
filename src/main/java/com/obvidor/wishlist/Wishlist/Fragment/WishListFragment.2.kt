package com.obvidor.wishlist.Wishlist.Fragment

/**
 * File-private, so only code in this file can use this argument key.
 */
private const val ARG_PARAM1 = "param1"
