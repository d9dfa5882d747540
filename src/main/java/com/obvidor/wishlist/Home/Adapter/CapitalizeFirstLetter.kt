/*
 * Title-cases a string's first character when it is lowercase, using the default locale, and
 * leaves the rest and empty input unchanged.
 */
package com.obvidor.wishlist.Home.Adapter

import java.util.Locale

internal object CapitalizeFirstLetter : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence {
        return if (text.isNotEmpty()) {
            buildString {
                val first = text[0]
                append(if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString())
                append(text.substring(1))
            }
        } else {
            text
        }
    }
}
