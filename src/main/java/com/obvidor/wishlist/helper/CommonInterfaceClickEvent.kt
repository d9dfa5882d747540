/*
 * Declares one callback contract for slide, tab, item, cart, wishlist and skeleton events; each
 * method has an empty default body.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.Wishlist.Model.WishListDataModel

/**
 * An implementer overrides only the events it needs, and the rest do nothing.
 */
interface CommonInterfaceClickEvent {
    fun slideNextPrevious(position: Int) {}
    fun onTabChanged(strID: String) {}
    fun onItemClick(type: String, position: Int) {}
    fun onChangeTab(position: Int) {}
    fun onCartUpdateCountClicked(type: String?, position: Int) {}
    fun onCartWishlistCount(strCartCount: String, strWishlistCount: String) {}
    fun isShowSkeleton(isShowSkeleton: Boolean) {}
    fun onEmptyLayoutClick() {}
    fun onToggleWishlistClick(type: String, position: Int, model: WishListDataModel) {}
}
