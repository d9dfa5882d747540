/*
 * Callback that receives a single message string when the cart is shown.
 */
package com.obvidor.wishlist.Cart.Interface;

public interface CartShowInterface {
    public void onCartShow(String msg);
}
