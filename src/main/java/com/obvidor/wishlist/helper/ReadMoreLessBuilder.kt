/*
 * Shortens text in a TextView and adds a clickable "more" label; tapping it shows the full text
 * with a "less" label, and tapping that shortens it again. The cut is made either after a number
 * of characters or after a number of laid-out lines. In line mode the line count is only known
 * once the view has been laid out, so that work is posted to the view. Settings come from the
 * nested Builder, which fills in defaults from app resources. Both labels are styled by a
 * ClickableSpan that casts the context to Activity, so the context must be one.
 */
package com.obvidor.wishlist.helper

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvidor.wishlist.R

/**
 * Holds the settings for one kind of truncation; textLength is read as characters or lines
 * depending on textLengthType.
 */
class ReadMoreLessBuilder(var context: Context? = null, val textLength: Int = 0, val textLengthType: Int = 0, var textSize: Float = 0.0f, val moreLabel: String? = null, val lessLabel: String? = null) {

    companion object {
        private const val TAG = "ReadMoreLessBuilder"

        // set the type by characters
        const val TYPE_CHARACTER = 2

        // set the type by lines
        const val TYPE_LINE = 1
    }

    /**
     * Copies every Builder field into the primary constructor; Builder.build is the only caller.
     */
    private constructor(builder: Builder) : this(builder.context, builder.textLength, builder.textLengthType, builder.textSize, builder.moreLabel, builder.lessLabel)

    /**
     * In character mode, text that already fits is shown as it is and nothing else happens; in
     * line mode the text is set first so a layout can be measured.
     */
    fun addReadMoreTo(textView: TextView, text: CharSequence) {
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length <= textLength) {
                textView.text = text
                return
            }
        } else {
            // setLines fixes the height at textLength lines while the layout still holds every
            // line, so lineCount below can show whether the text overflows.
            textView.setLines(textLength)
            textView.text = text
        }
        // Posting waits until after layout, when textView.layout is set and line breaks match the
        // real width.
        textView.post {
            // In character mode the cut is simply textLength characters.
            var endIdx = textLength
            if (textLengthType == TYPE_LINE) {
                if (textView.layout.lineCount <= textLength) {
                    textView.text = text
                    return@post
                }
                val mlp = textView.layoutParams as ViewGroup.MarginLayoutParams
                // getLineEnd of line textLength - 1 gives the character offset just past the last
                // visible line.
                val lineEnd: Int = textView.layout.getLineEnd(textLength - 1)
                val lineStart: Int = textView.layout.getLineStart(0)
                // Example: 120 visible characters, moreLabel "See more" (8 + 4 = 12) and
                // rightMargin 30 (30 / 6 = 5) give endIdx 103.
                val workingText = text.toString().substring(lineStart, lineEnd)
                // leave room for "..." plus the label and part of the right margin
                endIdx = workingText.length - ((moreLabel?.let { it.length + 4 } ?: 0) + mlp.rightMargin / 6)
            }
            // Builds "kept text...label", so the label always sits at the very end.
            val str = SpannableString.valueOf(SpannableStringBuilder(text.subSequence(0, endIdx)).append("...").append(moreLabel))
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    addReadLess(textView, text)
                }

                // Sets the label's size, fake bold, black colour and no underline; without this
                // override the link default colour and underline would show.
                override fun updateDrawState(ds: TextPaint) {
                    ds.textSize = textSize
                    ds.isFakeBoldText = true
                    ds.color = ContextCompat.getColor(context as Activity, R.color.black)
                    ds.isUnderlineText = false
                }
            }
            // The span covers only the trailing label characters, so only the label responds to
            // taps.
            str.setSpan(clickable, str.length - moreLabel!!.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // CHANGING transitions on the parent animate the height change between the short and
            // full text.
            val transition = LayoutTransition()
            transition.enableTransitionType(LayoutTransition.CHANGING)
            (textView.parent as ViewGroup).layoutTransition = transition
            textView.text = str
            // LinkMovementMethod is what delivers touches to the ClickableSpan; without it the
            // label does nothing.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    internal fun addReadLess(textView: TextView, text: CharSequence) {
        // Lifts the line cap that setLines left in line mode, so the full text can grow.
        textView.maxLines = Integer.MAX_VALUE
        val readLess = SpannableString.valueOf(SpannableStringBuilder(text).append("...").append(lessLabel))
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The collapse runs in a later message on the current thread's looper, not inside
                // the click dispatch.
                Handler().post { addReadMoreTo(textView, text) }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.textSize = textSize
                ds.isFakeBoldText = true
                ds.color = ContextCompat.getColor(context as Activity, R.color.black)
                ds.isUnderlineText = false
            }
        }
        // As with the more label, only the trailing less label is clickable.
        readLess.setSpan(clickable, readLess.length - lessLabel!!.length, readLess.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = readLess
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Defaults are character mode, 100 characters, labels from string resources and a text size
     * from a dimension resource.
     */
    class Builder(val context: Context) {
        var textLengthType =
            TYPE_CHARACTER
            private set
        var textLength =
            100
            private set
        var lessLabel: String = context.getString(R.string.see_less)
            private set
        /**
         * Unlike the other fields, textSize has a public setter as well as the textSize method.
         */
        var textSize = context.resources.getDimension(R.dimen.SmallSubTitleTextSize)
        var moreLabel: String = context.getString(R.string.see_more)
            private set

        /**
         * A null length becomes 150, which differs from the field's starting value of 100.
         */
        fun textLength(textLength: Int?, textLengthType: Int): Builder {
            // set maximum text length, 150 when none is given
            this.textLength = textLength ?: 150
            this.textLengthType = textLengthType
            return this
        }
        fun textLengthType(textLengthType: Int): Builder {
            // set the type either by line or either by character
            this.textLengthType = textLengthType
            return this
        }

        fun textSize(textSize: Float): Builder {
            // set size of readMoreOption text
            this.textSize = textSize
            return this
        }

        fun moreLabel(moreLabel: String): Builder {
            // set string value of readMoreOption text
            this.moreLabel = moreLabel
            return this
        }

        fun lessLabel(lessLabel: String): Builder {
            // set string value of readLessOption text
            this.lessLabel = lessLabel
            return this
        }

        fun build(): ReadMoreLessBuilder {
            return ReadMoreLessBuilder(this)
        }
    }
}
