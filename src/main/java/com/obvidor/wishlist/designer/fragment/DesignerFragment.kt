package com.obvidor.wishlist.designer.fragment

/**
 * Bundle keys for two fragment arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
