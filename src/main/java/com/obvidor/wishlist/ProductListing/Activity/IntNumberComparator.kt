/*
 * Orders numbers by their Int value, so 2.7 and 2.2 compare equal.
 */
package com.obvidor.wishlist.ProductListing.Activity

class IntNumberComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues((o1 as Number).toInt(), (o2 as Number).toInt())
}
