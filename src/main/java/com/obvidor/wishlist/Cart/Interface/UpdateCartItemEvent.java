/*
 * Callback reporting which cart item was tapped, plus an action type string.
 */
package com.obvidor.wishlist.Cart.Interface;

import com.obvidor.wishlist.Cart.Model.GetCartListDataModel;

public interface UpdateCartItemEvent {

    public void onCartUpdateClicked(GetCartListDataModel cartItem, String type);
}
