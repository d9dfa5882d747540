/*
 * Converts a nullable string to text; a null input yields the string "null".
 */
package com.obvidor.wishlist.helper

object AddFbEventForPurchaseTransform : (String?) -> CharSequence {
    override fun invoke(it: String?) = it.toString()
}
