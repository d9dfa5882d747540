/*
 * Reports a wishlist removal to Global.itemRemoveWishlistInsider with the model's name, id and
 * final price, and an empty third argument.
 */
package com.obvidor.wishlist.Home.Fragment

import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeCollection

class HomeCategoryRemoveWishListInsider(private val productModel:HomeCollection) : Function0<Unit> {
    override fun invoke() {
        // Null model fields are passed as the text "null".
        Global.itemRemoveWishlistInsider(productModel.name.toString(),productModel.id.toString(),"",productModel.final_price.toString())
    }
}
