package com.obvidor.wishlist.Home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Fixed left and right margins around each page of a carousel.
 */
class HorizontalMarginDecoration(private val marginLeft: Int, private val marginRight: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = marginLeft
        outRect.right = marginRight
    }
}
