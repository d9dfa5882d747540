package com.obvidor.wishlist.Cart.Fragment

import androidx.recyclerview.widget.RecyclerView

class CartScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Reads the first child's top offset; the value is not used further.
        if (recyclerView.childCount != 0) {
            @Suppress("UNUSED_VARIABLE")
            val y: Int = recyclerView.getChildAt(0).top
        }
    }
}
