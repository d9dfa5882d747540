/*
 * Frame layout that places child views at pixel offsets from its top-left corner, using margins as
 * coordinates.
 */
package com.obvidor.wishlist.helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class CustomView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    fun addViewAtCoordinate(view: View, x: Int, y: Int) {
        val param = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The margins set the position, and the child wraps its content; any earlier layout params
        // on the view are replaced.
        param.leftMargin = x
        param.topMargin = y
        view.layoutParams = param
        addView(view)
    }
}
