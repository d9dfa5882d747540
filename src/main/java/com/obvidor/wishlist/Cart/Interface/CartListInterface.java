/*
 * Callback pair that delivers the cart list response on success, or an error message string.
 */
package com.obvidor.wishlist.Cart.Interface;

import com.obvidor.wishlist.Cart.Model.GetCartListResponseModel;

public interface CartListInterface {
    public void onCartSuccess(GetCartListResponseModel cartListResponse);

    public void onCartError(String error);
}
