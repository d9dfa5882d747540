/*
 * Orders CollectionPattern items by pattern_number, and any other element, including null, fails
 * the cast and throws.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.model.CollectionPattern

class CollectionPatternComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues((o1 as CollectionPattern).pattern_number, (o2 as CollectionPattern).pattern_number)
}
