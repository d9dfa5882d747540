/*
 * Maps a nullable string to text; null becomes "null", others pass unchanged.
 */
package com.obvidor.wishlist.helper

object CartVisitedInsiderTransform1 : (String?) -> CharSequence {
    override fun invoke(it: String?): CharSequence {
        return it.toString()
    }
}
