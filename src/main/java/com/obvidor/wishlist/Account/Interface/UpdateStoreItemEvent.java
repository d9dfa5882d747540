package com.obvidor.wishlist.Account.Interface;

/**
 * Notifies the listener with the position of the store row that was tapped.
 */
public interface UpdateStoreItemEvent {
    public void onStoreUpdateClicked(int position, String type);
}
