/*
 * Single callback for a cart icon tap on a stories item, with its position.
 */
package com.obvidor.wishlist.Home.interfaces

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel

interface StoriesItemInterface {

    fun onCartIconClick(product: ProductListingProductModel, position: Int)
}
