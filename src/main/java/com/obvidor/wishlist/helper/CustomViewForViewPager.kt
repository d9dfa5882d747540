/*
 * View that, on each touch event, asks its parent chain not to intercept, so an enclosing pager
 * does not take over its swipes.
 */
package com.obvidor.wishlist.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CustomViewForViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }
}
