/*
 * Shows a RecyclerView's horizontal scroll position as a 0–100 value on the
 * progressAssociateRvProduct bar in the given view. The value is reversed when the saved language
 * is "ar". Each onScrolled call recomputes it from offset, extent and range, and looks the bar up
 * again.
 */
package com.obvidor.wishlist.Home.Fragment

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

class CollectionScrollProgressListener(private val v: View, private val fragment: CollectionPageInPageFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val widthView = recyclerView.computeHorizontalScrollOffset()
        val widthscroll = recyclerView.computeHorizontalScrollExtent()
        val widthReal = recyclerView.computeHorizontalScrollRange()
        // The offset as a share of the scrollable distance: offset 150, range 1000 and extent 400
        // give 150/600, which is 25.
        val percentage = 100 * widthView.toFloat()/(widthReal - widthscroll)
        val progressAssociate = v.findViewById<ProgressBar>(R.id.progressAssociateRvProduct)

        // Right-to-left layout: progress runs the other way
        if (Global.getStringFromSharedPref(
                fragment.mActivity,
                Constants.PREFS_LANGUAGE
            ) == "ar"
        ) {
            progressAssociate.max = 100
            val x = 100 - percentage.toInt()
            // Any value outside 20..100 shows as 20, so a percentage of 25 gives 75 here.
            progressAssociate.progress = if (x in 20..100) x else 20
        }else{
            progressAssociate.max = 100
            val x = percentage.toInt()
            // A percentage of 10 falls below 20 and is shown as 20.
            progressAssociate.progress = if (x in 20..100) x else 20

        }

    }

}
