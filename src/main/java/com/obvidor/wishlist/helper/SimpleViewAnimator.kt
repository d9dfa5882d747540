package com.obvidor.wishlist.helper

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

/**
 * A ViewAnimator that also plays inAnimation when it becomes visible and outAnimation when it is
 * hidden. The visibility changes at once; a running out-animation keeps the view drawn until it
 * ends.
 */
class SimpleViewAnimator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewAnimator(context, attrs) {

    override fun setVisibility(visibility: Int) {
        val changed = visibility != getVisibility()
        super.setVisibility(visibility)
        if (!changed) return
        val anim = if (visibility == VISIBLE) inAnimation else outAnimation
        if (anim != null) startAnimation(anim)
    }
}
