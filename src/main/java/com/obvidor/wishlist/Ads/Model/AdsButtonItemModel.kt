/*
 * Holds an optional id and name for one ads button entry.
 */
package com.obvidor.wishlist.Ads.Model

data class AdsButtonItemModel(
    var id: String? = null,
    var name: String? = null
)
