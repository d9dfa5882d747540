package com.obvidor.wishlist.Account.Model

/**
 * One refer-a-friend page: its image, title and subtitle.
 */
data class ReferViewPagerModel(
    val image: String?,
    val title: String?,
    val sub_title: String?
)
