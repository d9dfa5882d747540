package com.obvidor.wishlist.helper

/**
 * Used where a click handler is required but taps should do nothing.
 */
class ItemListClickListener : CommonInterfaceClickEvent {
    // Item clicks need no handling here
    override fun onItemClick(type: String, position: Int) {
    }
}
