/*
 * Maps a nullable string to text; null becomes the literal "null".
 */
package com.obvidor.wishlist.Orders.Activity

private object OrderDetailJoinMapperTwo : (String?) -> CharSequence {
    override fun invoke(value: String?) = value.toString()
}
