/*
 * One state entry; only isSelected is mutable, and it defaults to false.
 */
package com.obvidor.wishlist.Address.Model

data class StateListDataModel(
    val id: Int?,
    val name: String?,
    val has_areas: String?,
    var isSelected: Boolean? = false
)
