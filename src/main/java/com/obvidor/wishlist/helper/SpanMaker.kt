package com.obvidor.wishlist.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan

/**
 * Applies spans to the first occurrence of each given part of the text; a part not found is skipped.
 */
class SpanMaker(private val spannable: SpannableString) {

    val spanText: CharSequence
        get() = spannable

    private fun span(part: String, what: Any) {
        if (part.isEmpty()) return
        val start = spannable.indexOf(part)
        if (start >= 0) spannable.setSpan(what, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun clickSpan(part: String, clickableSpan: ClickableSpan) = span(part, clickableSpan)

    fun textFont(part: String, typeface: Typeface?, context: Context) = span(part, CustomTypefaceSpan("", typeface))
}
