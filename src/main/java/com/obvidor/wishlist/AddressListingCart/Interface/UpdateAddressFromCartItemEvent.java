/*
 * Callback reporting an address row's list position and an action type string.
 */
package com.obvidor.wishlist.AddressListingCart.Interface;

public interface UpdateAddressFromCartItemEvent {
    public void onAddressUpdateClicked(int position, String type);
}
