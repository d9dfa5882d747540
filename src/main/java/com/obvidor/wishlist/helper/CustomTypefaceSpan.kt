/*
 * Span that draws and measures text in a given Typeface, faking any bold or italic that the old
 * typeface had but the new one lacks.
 */
package com.obvidor.wishlist.helper

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val newType: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
        val oldTf = paint.typeface
        val oldStyle = oldTf?.style ?: 0
        // Style bits set on the old face but not the new one: old BOLD_ITALIC (3) over a plain
        // face (0) gives 3 and inv(0) = 3, so both are faked; a null new face gives 0.
        val fake = oldStyle and (tf?.style?.inv() ?: 0)

        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
