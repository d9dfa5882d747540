/*
 * Pager callback that marks as selected only the child of linIndicatorImages whose index equals
 * the selected page position, clearing all the others.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.obvidor.wishlist.R

/** Keeps the image pager indicators in sync with the selected page. */
class ProductImagePageChangeCallback(
    private val activity: ProductDetailsActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        for (i in 0 until activity.binding.linIndicatorImages.childCount) {
            // Every indicator child must contain an imgBtnIndicator view, or the !! throws.
            val imgBtnIndicator =
                activity.binding.linIndicatorImages.getChildAt(i).findViewById<ImageView>(R.id.imgBtnIndicator)!!
            imgBtnIndicator.isSelected = (position == i)
        }
    }
}
