/*
 * Callbacks for product actions on the home screen: cart icon taps, opening product details,
 * wishlist toggles for new arrivals and collections, and choosing a collection.
 */
package com.obvidor.wishlist.Home.interfaces

import android.widget.ImageView

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.model.HomeCollection
import com.obvidor.wishlist.model.HomeNewArrivalsModel

interface HomeProductInterface {

    fun onCartIconClick(product: ProductListingProductModel, position: Int)
    fun onProductDetailsClicked(position: Int?, listPosition: Int?)
    fun onWishListClicked(productModel: HomeNewArrivalsModel?)
    fun onCollectionClick(title:String, id:String, position: Int)
    /**
     * The ImageView is passed so the implementer can update that exact view, and isPresent arrives
     * as a String rather than a Boolean.
     */
    fun onWishListCollectionClicked(productModel: HomeCollection?, imageview: ImageView, isPresent: String)

}
