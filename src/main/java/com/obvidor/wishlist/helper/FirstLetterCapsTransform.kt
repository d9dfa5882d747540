/*
 * Returns empty input as is; otherwise only the first character can change, using the default
 * locale. For example, "shoes" becomes "Shoes" and "Shoes" stays the same.
 */
package com.obvidor.wishlist.helper

import java.util.Locale

// Title-cases the first character when it is lower case.
object FirstLetterCapsTransform : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence =
        if (it.isNotEmpty()) {
            buildString {
                append(
                    if (it[0].isLowerCase()) {
                        // titlecase returns a String that can be longer than one character for
                        // some letters.
                        it[0].titlecase(Locale.getDefault())
                    } else {
                        it[0].toString()
                    }
                )
                append(it.substring(1))
            }
        } else {
            it
        }
}
