/*
 * Gives the first grid item a span of 2 and every other item a span of 1.
 */
package com.obvidor.wishlist.Home.Fragment

import androidx.recyclerview.widget.GridLayoutManager

class CollectionSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) {
            2
        } else 1
    }
}
