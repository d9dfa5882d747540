/*
 * Callback carrying the text of the search item that was tapped.
 */
package com.obvidor.wishlist.Search.Interface;

public interface SearchItemEvent {
    public void onSearchItemClicked(String searchItem);
}
