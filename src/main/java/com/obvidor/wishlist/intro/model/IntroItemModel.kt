/*
 * Describes one intro page: a type string and an integer media id.
 */
package com.obvidor.wishlist.intro.model

data class IntroItemModel(
    var type: String? = null,
    var media: Int? = null
)
