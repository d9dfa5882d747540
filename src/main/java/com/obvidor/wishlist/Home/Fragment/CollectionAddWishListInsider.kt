/*
 * When invoked, reports a wishlist addition to Global.itemAddedWishlistInsider. It passes the
 * product fields, the fragment's marketing category and subcategory, and the session id read from
 * shared preferences.
 */
package com.obvidor.wishlist.Home.Fragment

import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

class CollectionAddWishListInsider(private val productName:String? , private val productID:String?, private val productFinalPrice:String?, private val fragment: CollectionPageInPageFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Null product fields become empty strings, and the third argument is always empty.
        Global.itemAddedWishlistInsider(productName ?: "",productID ?: "","",productFinalPrice ?: "",this.fragment.wishlistMarketingCategory.toString(),this.fragment.wishlistMarketingSubCategory.toString(),Global.getStringFromSharedPref(fragment.mActivity,Constants.PREFS_SESSION_ID))

    }
}
