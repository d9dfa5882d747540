/*
 * Text view that passes every text it is given through capitaliseEachWord before storing it,
 * keeping the requested buffer type.
 */
package com.obvidor.wishlist.helper

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord

class CustomCapitalizeEachWord @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Converting to String drops any spans on the input; null text stays null through the safe
        // calls.
        super.setText(
                text?.toString()?.capitaliseEachWord(),
                type
        )
    }
}
