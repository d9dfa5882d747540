/*
 * Callback that hands the listener the whole wishlist data list together with an action string.
 */
package com.obvidor.wishlist.Wishlist.Interface;

import com.obvidor.wishlist.Wishlist.Model.WishListDataModel;

import java.util.ArrayList;

public interface UpdateWishlistItemEvent {
    void onWishlistUpdateClicked(ArrayList<WishListDataModel> wishlistData, String action);
}
