/*
 * A scroll listener whose onScrolled does nothing, so scrolling triggers no work.
 */
package com.obvidor.wishlist.Home.Fragment

import androidx.recyclerview.widget.RecyclerView

class CollectionScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

    }



}
