/*
 * Sets item offsets in a RecyclerView from a ConfigDecoration. List edges get mRecyclerMargin and
 * the gaps between items get mItemMiddleMargin. The rules differ for grid and linear layouts and
 * for vertical and horizontal orientation. When the context's language is not English, left and
 * right are swapped. Grid rules use 1-based positions so that modulo spanCount can pick out the
 * first and last columns or rows, while linear rules use the adapter position as it is.
 */
package com.obvidor.wishlist.helper

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.helper.Extensions.isEnglishLanguage

class RecyclerItemMarginDecoration(configRecyclerLayout: ConfigDecoration) :
    RecyclerView.ItemDecoration() {
    private val mCd = configRecyclerLayout

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no adapter the count is 0, so the grid threshold checks below compare against 0.
        val itemCount = parent.adapter?.itemCount ?: 0
        // RecyclerView returns NO_POSITION (-1) for a view that is not bound to the adapter, which
        // makes position 0 here.
        val itemPosition = parent.getChildAdapterPosition(view)
        // With spanCount 3, positions 1, 4 and 7 give remainder 1 (first column), 3 and 6 give 0
        // (last column), and the rest are middle columns.
        val position : Int = itemPosition + 1

        if (mCd.layoutManager == RecyclerLayoutManager.GRID) {
            when (mCd.orientation) {
                Orientation.VERTICAL -> {
                    if(view.context.isEnglishLanguage()) {
                        // The edge column gets the outer margin, and each inner side gets half the
                        // gap, so two neighbours together make one full mItemMiddleMargin. With
                        // spanCount 1 the remainder is always 0, so every item takes the second
                        // branch.
                        if (position % mCd.spanCount == 1) {
                            outRect.left = mCd.mRecyclerMargin
                            outRect.right = mCd.mItemMiddleMargin / 2
                        } else if (position % mCd.spanCount == 0) {
                            outRect.right = mCd.mRecyclerMargin
                            outRect.left = mCd.mItemMiddleMargin / 2
                        } else {
                            outRect.left = mCd.mItemMiddleMargin / 2
                            outRect.right = mCd.mItemMiddleMargin / 2
                        }
                    }else {
                        // Mirrors the English case: the first column's outer margin goes on the
                        // right.
                        if (position % mCd.spanCount == 1) {
                            outRect.right = mCd.mRecyclerMargin
                            outRect.left = mCd.mItemMiddleMargin / 2
                        } else if (position % mCd.spanCount == 0) {
                            outRect.left = mCd.mRecyclerMargin
                            outRect.right = mCd.mItemMiddleMargin / 2
                        } else {
                            outRect.right = mCd.mItemMiddleMargin / 2
                            outRect.left = mCd.mItemMiddleMargin / 2
                        }
                    }
                    // Example: itemCount 10 and spanCount 3 give a limit of 9, so position 10 in
                    // the short last row gets no bottom gap; with itemCount 9 all nine items get
                    // one.
                    if ((position <= itemCount - itemCount % mCd.spanCount) && mCd.isBottomMarginEnabled)
                        outRect.bottom = mCd.mItemMiddleMargin / 2

                    // Every row after the first gets a top half-gap, so rows are separated by a
                    // full gap.
                    if (position > mCd.spanCount)
                        outRect.top = mCd.mItemMiddleMargin / 2


                }
                Orientation.HORIZONTAL -> {
                    if(view.context.isEnglishLanguage()) {
                        // In horizontal grids the first spanCount positions form the first column.
                        // Positions past itemCount - ((itemCount - 1) % spanCount + 1) form the last column.
                        if (position <= mCd.spanCount) {
                            // first column
                            outRect.left = mCd.mRecyclerMargin
                            outRect.right = mCd.mItemMiddleMargin
                        } else if (position <= itemCount - ((itemCount - 1) % mCd.spanCount + 1)) {
                            // Example: itemCount 10 and spanCount 3 give 10 - (9 % 3 + 1) = 9, so
                            // only position 10 is in the last column; itemCount 9 gives 9 - 3 = 6,
                            // so positions 7 to 9 are.
                            outRect.right = mCd.mItemMiddleMargin
                        } else
                        // last column
                            outRect.right = mCd.mRecyclerMargin

                    }else
                       {
                        // Mirrors the English case, with outer margins on the right for the first
                        // column and gaps on the left.
                        if (position <= mCd.spanCount) {
                            // first column
                            outRect.right = mCd.mRecyclerMargin
                            outRect.left = mCd.mItemMiddleMargin
                        } else if (position <= itemCount - ((itemCount - 1) % mCd.spanCount + 1)) {
                            outRect.left = mCd.mItemMiddleMargin
                        } else
                        // last column
                            outRect.left = mCd.mRecyclerMargin

                    }
                    // Positions that are multiples of spanCount are the bottom item of each
                    // column, so they get no bottom gap.
                    if (position % mCd.spanCount != 0)
                        outRect.bottom = mCd.mItemMiddleMargin

                }
            }
        } else{
            when (mCd.orientation) {
                Orientation.VERTICAL -> {
                    // The first item gets the outer top margin, and every item, the last one too,
                    // gets a bottom gap and outer side margins.
                    if (itemPosition == 0)
                        outRect.top = mCd.mRecyclerMargin

                    outRect.bottom = mCd.mItemMiddleMargin
                    outRect.left = mCd.mRecyclerMargin
                    outRect.right = mCd.mRecyclerMargin


                }
                Orientation.HORIZONTAL -> {
                    if(view.context.isEnglishLanguage()) {
                        // The first item gets the outer margin on the leading side. Later items
                        // add the gap on the trailing side.
                        if (itemPosition == 0) {
                            outRect.left = mCd.mRecyclerMargin
                            outRect.right = mCd.mItemMiddleMargin
                        } else if (itemPosition != itemCount - 1) {
                            outRect.right = mCd.mItemMiddleMargin
                        } else {
                            // A one-item list takes the first branch instead, so its trailing side
                            // gets the gap, not the outer margin.
                            outRect.right = mCd.mRecyclerMargin
                        }
                    }else {
                        // Mirrors the English rules, with the first item's outer margin on the
                        // right.
                        if (itemPosition == 0) {
                            outRect.left = mCd.mItemMiddleMargin
                            outRect.right = mCd.mRecyclerMargin
                        } else if (itemPosition != itemCount - 1) {
                            outRect.left = mCd.mItemMiddleMargin
                        } else {
                            outRect.left = mCd.mRecyclerMargin
                        }
                    }
                }
            }
        }

    }
}
