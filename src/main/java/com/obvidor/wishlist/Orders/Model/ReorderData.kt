/*
 * Carries a reorder result: an optional numeric id and an untyped item list.
 */
package com.obvidor.wishlist.Orders.Model

data class ReorderData(val id: Int? = null, val items: List<Any>? = null)
