/*
 * Converts a nullable string to text, turning null into the literal "null".
 */
package com.obvidor.wishlist.helper

object AddFbEventForCheckoutTransform : (String?) -> CharSequence {
    override fun invoke(it: String?) = it.toString()
}
