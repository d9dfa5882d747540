/*
 * Callbacks a related-product list sends to its host when an item, its wishlist icon or its cart
 * icon is tapped.
 */
package com.obvidor.wishlist.ProductDetail.interfaces

import android.widget.ImageView
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel

interface RelatedProductInterface {
    fun onItemClick(productDataModel: ProductDetailDataModel)
    fun onWishListIconClick(product: ProductDetailDataModel, position: Int, status: String)
    /**
     * Same as onItemClick, but it also passes the row's product ImageView, and cart taps below
     * carry a ProductListingProductModel instead.
     */
    fun onItemClickWithView(productDataModel: ProductDetailDataModel, ivProductImage: ImageView)
    fun onCartIconClick(productDataModel: ProductListingProductModel, pos: Int)
}
